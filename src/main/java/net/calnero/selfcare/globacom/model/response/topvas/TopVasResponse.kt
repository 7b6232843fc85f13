/*
 * Same shape as ManageVASResponse, but product_list holds Product entries; apiRequestCode is the
 * only non-nullable property.
 */
package net.calnero.selfcare.globacom.model.response.topvas

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class TopVasResponse(
    var product_list : List<Product>?,
    var txnid : String?,
    override val code: Int?,
    override var apiRequestCode: Int,
    override var status: String?,
    override val msg: String?
) : BaseResponseModel()
