/*
 * Holds a pack-category API reply: the shared code, msg and status fields from BaseResponseModel,
 * plus category and pack lists and a txnid.
 */
package net.calnero.selfcare.globacom.subcategories

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.home.models.Category

/**
 * Only apiRequestCode is a var, so it alone can be reassigned after the object is built.
 */
class PackCategoryResponse(override val code: Int?, override val msg: String?, override val status: String?, override var apiRequestCode: Int, val category:List<Category>, val content:List<PackData>, val txnid:String) : BaseResponseModel() {
}
