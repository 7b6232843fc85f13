package net.calnero.selfcare.globacom.model.response.unreadnotification

import com.google.gson.annotations.SerializedName
import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class UnreadNotificationCountResponse(

	@SerializedName("data")
	var data: NotificationData?,

	private var apiRequestCode: Int = 0,

	@field:SerializedName("status")
	private var status: String? = null,

	@field:SerializedName("msg")
	private var msg: String? = null,

	@field:SerializedName("code")
	private var code: Int? = 0

) : BaseResponseModel() {
	override fun getApiRequestCode(): Int {
		return apiRequestCode
	}

	override fun setApiRequestCode(apiRequestCode: Int) {
		this.apiRequestCode = apiRequestCode
	}

	override fun getStatus(): String? {
		return status
	}

	fun setStatus(status: String?) {
		this.status = status
	}

	override fun getMsg(): String? {
		return msg
	}

	fun setMsg(msg: String?) {
		this.msg = msg
	}

	override fun getCode(): Int? {
		return code
	}

	fun setCode(code: Int?) {
		this.code = code
	}
}
