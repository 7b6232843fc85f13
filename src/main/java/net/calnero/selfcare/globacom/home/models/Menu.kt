/*
 * Gson model for one menu entry, with each property bound to its JSON field name through
 * @SerializedName.
 */
package net.calnero.selfcare.globacom.home.models

import com.google.gson.annotations.SerializedName

/**
 * Only the three banner fields and titleDesc are declared nullable; every other property,
 * including the image URLs and menuKey, is typed as always present.
 */
data class Menu(
    @SerializedName("catId") val catId: Int,
    @SerializedName("catName") val catName: String,
    @SerializedName("id") val id: Int,
    @SerializedName("imgurl") val imageUrl: String,
    @SerializedName("img_sel") val selectImageUrl: String,
    @SerializedName("menuType") val menuType: String,
    @SerializedName("pageTitle") val pagetitle: String,
    @SerializedName("redirectUrl") val redirectUrl: String,
    @SerializedName("menuKey") val menuKey: String,
    @SerializedName("bannerUrl") val bannerUrl: String?,
    @SerializedName("bannerType") val bannerType: String?,
    @SerializedName("bannerRedirectUrl") val bannerRedirectUrl: String?,
    @SerializedName("view") val view: String,
    @SerializedName("titleDesc") val titleDesc: String?
)
