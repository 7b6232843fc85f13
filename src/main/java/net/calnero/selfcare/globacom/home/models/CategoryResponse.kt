/*
 * Models a category reply, built on BaseResponseModel, that adds category and content lists and a
 * txnid, and converts a Menu entry into a Category.
 */
package net.calnero.selfcare.globacom.home.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class CategoryResponse(
        override val code: Int,
        override val msg: String,
        override val status: String,
        override var apiRequestCode: Int,
        val category: List<Category>,
        val content: List<ContentData>,
        val txnid: String
) :BaseResponseModel()

fun getCategoryFromMenuData(data: Menu):Category{
    /**
     * Positions with no Menu counterpart get single spaces, nulls or an empty string, and the last
     * argument is false.
     */
    return Category(" "," ", " "," ", data.catId, data.catName, null, null,null,
            data.imageUrl,data.pagetitle,null,
            null,data.redirectUrl,null,null,null,null,data.view,
            "",data.bannerUrl,data.bannerType,data.bannerRedirectUrl,false)
}
