/*
 * Holds one category record with button, banner, image, redirect and app identifier fields;
 * subCategory holds further Category values, so categories can nest into a tree.
 */
package net.calnero.selfcare.globacom.home.models

/**
 * Only catId, catName, pageTitle, view and isSelected are var, so only these can change after
 * construction; every nullable field may be absent.
 */
data class Category(
    val buttonAction: String,
    val buttonAction2: String,
    val buttonTitle: String,
    val buttonTitle2: String,
    var catId: Int,
    var catName: String,
    val content: List<ContentData>?,
    val displayCatSecondary: Boolean?,
    val hybrid: Boolean?,
    val imageUrl: String,
    var pageTitle: String,
    val postpaid: Boolean?,
    val prepaid: Boolean?,
    val redirectUrl: String,
    val subCategory: List<Category>?,
    val androidAppId: String?,
    val iosAppId: String?,
    val iosUrlSchema: String?,
    var view: String,
    val description : String,
    val bannerUrl: String?,
    val bannerType : String?,
    val bannerRedirectUrl: String?,
    var isSelected: Boolean
)
