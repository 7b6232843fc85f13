/*
 * Pairs one Category and a txnid with the code, msg, status and apiRequestCode fields it overrides
 * from BaseResponseModel.
 */
package net.calnero.selfcare.globacom.home.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class CategoryDetailsResponse(
    override val code: Int,
    override val msg: String,
    override val status: String,
    override var apiRequestCode: Int,
    val category: Category,
    val txnid: String
) : BaseResponseModel()
