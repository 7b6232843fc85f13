/*
 * Base for all responses: apiRequestCode alone is writable, and @Transient keeps notificationMsg
 * out of Java serialization.
 */
package net.calnero.selfcare.globacom.data.remote

import java.io.Serializable

abstract class BaseResponseModel : Serializable {
    abstract var apiRequestCode: Int
    abstract val status: String?
    abstract val msg: String?
    abstract val code: Int?
    @Transient open val notificationMsg: String? = null
}
