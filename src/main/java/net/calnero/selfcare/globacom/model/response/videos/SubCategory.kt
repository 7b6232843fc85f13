/*
 * Holds one video subcategory: its identifiers, display text, ordering, preview images, paging
 * details and content lists.
 */
package net.calnero.selfcare.globacom.model.response.videos

/**
 * content3 and showCount are the only non-nullable properties, while banners, content1 and
 * content2 stay untyped as List<Any>.
 */
data class SubCategory(
    var banners: List<Any>?,
    var content1: List<Any>?,
    var content2: List<Any>?,
    var content3: List<Content3>,
    var count: Int?,
    var showCount: Int,
    var description: String?,
    var itemId: String?,
    var pagination: Pagination?,
    var previewImageUrl: String?,
    var previewImageUrl2: String?,
    var previewImageUrl3: String?,
    var subCategoryId: String?,
    var subCategoryName: String?,
    var subCategoryOrder: Int?,
    var subCategoryType: String?,
    var title: String?,
    var totalCount: Int?
)
