package net.calnero.selfcare.globacom.aboutus

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class FaqCategoryResponse(

    private var apiRequestCode: Int,
    private val code: Int,
    private val msg: String,
    private val status: String,
    val faq_category: List<String>,
    val txnid: String

) : BaseResponseModel() {

    /**
     * Returns the value stored by setApiRequestCode, or the constructor value if it was never set.
     */
    override fun getApiRequestCode(): Int {
        return this.apiRequestCode
    }

    /**
     * apiRequestCode is the only mutable field, so a shared handler can tag the response after it
     * is built.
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
