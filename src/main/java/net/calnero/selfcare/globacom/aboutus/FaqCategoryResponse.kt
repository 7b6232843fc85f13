/*
 * Carries a list of FAQ category names plus the code, message, status and request-code fields
 * overridden from BaseResponseModel.
 */
package net.calnero.selfcare.globacom.aboutus

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class FaqCategoryResponse(

    override var apiRequestCode: Int,
    override val code: Int?,
    override val msg: String?,
    override val status: String?,
    val faq_category: List<String>,
    val txnid: String

) : BaseResponseModel() {
}
