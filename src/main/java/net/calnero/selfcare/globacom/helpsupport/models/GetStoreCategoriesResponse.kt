/*
 * Store-categories reply: BaseResponseModel status fields plus store locator entries and a
 * transaction id.
 */
package net.calnero.selfcare.globacom.helpsupport.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class GetStoreCategoriesResponse(
    override var apiRequestCode: Int,
    override val code: Int,
    override val msg: String,
    override val status: String,
    val store_locator_main_list: List<StoreLocatorMain>,
    val txnid: String
) : BaseResponseModel()
