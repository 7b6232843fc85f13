package net.calnero.selfcare.globacom.subcategories

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.home.models.Category

class PackCategoryResponse(private val code: Int, private val msg: String, private val status: String, private var apiRequestCode: Int, val category:List<Category>, val content:List<PackData>, val txnid:String) : BaseResponseModel() {
    /**
     * Nullable by the base signature, but never null here.
     */
    override fun getCode(): Int? {
        return code
    }

    override fun getMsg(): String {
        return msg
    }

    override fun getStatus(): String {
        return status
    }

    override fun getApiRequestCode(): Int {
        return apiRequestCode
    }

    /**
     * The only mutable field, so the request code can be assigned after construction.
     */
    override fun setApiRequestCode(apiRequestCode: Int) {
        this.apiRequestCode = apiRequestCode
    }

}
