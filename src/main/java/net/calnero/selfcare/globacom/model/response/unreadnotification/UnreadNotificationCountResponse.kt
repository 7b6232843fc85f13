/*
 * Wraps the unread-count payload in the shared response shape, where status, msg and code come
 * from matching JSON keys.
 */
package net.calnero.selfcare.globacom.model.response.unreadnotification

import com.google.gson.annotations.SerializedName
import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class UnreadNotificationCountResponse(

	@SerializedName("data")
	var data: NotificationData?,

	override var apiRequestCode: Int = 0,

	@field:SerializedName("status")
	override var status: String? = null,

	@field:SerializedName("msg")
	override var msg: String? = null,

	@field:SerializedName("code")
	override var code: Int? = 0

) : BaseResponseModel()
