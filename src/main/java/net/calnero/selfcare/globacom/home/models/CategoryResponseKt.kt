@file:JvmName("CategoryResponseKt")

package net.calnero.selfcare.globacom.home.models

fun getCategoryFromMenuData(data: Menu):Category{
    // Menu supplies only some Category fields; the rest get single spaces, nulls, an empty string
    // or false.
    return Category(" "," ", " "," ", data.catId, data.catName, null, null,null,
            data.imageUrl,data.pagetitle,null,
            null,data.redirectUrl,null,null,null,null,data.view,
            "",data.bannerUrl,data.bannerType,data.bannerRedirectUrl,false)
}
