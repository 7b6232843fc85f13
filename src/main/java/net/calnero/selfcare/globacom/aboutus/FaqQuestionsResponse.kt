/*
 * Carries a list of Faq entries plus the code, message, status and request-code fields overridden
 * from BaseResponseModel.
 */
package net.calnero.selfcare.globacom.aboutus

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class FaqQuestionsResponse(

    override var apiRequestCode: Int,
    override val code: Int?,
    override val msg: String?,
    override val status: String?,
    val faq_list: List<Faq>,
    val txnid: String

) : BaseResponseModel() {
}
