package net.calnero.selfcare.globacom.aboutus

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Same shape as FaqCategoryResponse, but carries the FAQ entries instead of category names.
 */
data class FaqQuestionsResponse(

    private var apiRequestCode: Int,
    private val code: Int,
    private val msg: String,
    private val status: String,
    val faq_list: List<Faq>,
    val txnid: String

) : BaseResponseModel() {

    override fun getApiRequestCode(): Int {
        return this.apiRequestCode
    }

    /**
     * Overwrites the constructor value; the other fields cannot change after construction.
     */
    override fun setApiRequestCode(apiRequestCode: Int) {
        this.apiRequestCode = apiRequestCode
    }

    override fun getCode(): Int? {
        return this.code
    }

    override fun getMsg(): String {
        return this.msg
    }

    override fun getStatus(): String {
        return this.status
    }

}
