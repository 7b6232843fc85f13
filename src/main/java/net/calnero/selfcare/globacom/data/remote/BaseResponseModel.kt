package net.calnero.selfcare.globacom.data.remote

import java.io.Serializable

/**
 * Serializable, so subclasses may hold only serializable fields. Only apiRequestCode is writable
 * here.
 */
abstract class BaseResponseModel : Serializable {
    abstract var apiRequestCode: Int
    abstract val status: String?
    abstract val msg: String?
    abstract val code: Int?
    @Transient open val notificationMsg: String? = null
}
