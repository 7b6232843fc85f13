/*
 * Holds a charge reply: BaseResponseModel's overridden fields plus a final result and friend list,
 * with apiRequestCode the only var property.
 */
package net.calnero.selfcare.globacom.subcategories.models

import java.util.ArrayList

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class ProductChargeResponse(
	override var apiRequestCode: Int,
	override val code: Int,
	override val msg: String,
	override val status: String,
	val final_result: String,
	val friend_list: ArrayList<String>
) : BaseResponseModel()
