/*
 * Response to a notification status check; BaseResponseModel's code, msg and status are nullable
 * and default to null, while apiRequestCode must be supplied.
 */
package net.calnero.selfcare.globacom.notifications.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class CheckNotificationStatusResponse(

    override val code: Int? = null,
    override val msg: String? = null,
    override val status: String? = null,
   override var apiRequestCode: Int,
    val notification_status: Int

) : BaseResponseModel()
