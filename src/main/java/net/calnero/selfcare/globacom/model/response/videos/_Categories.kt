/*
 * Sub-category entry with optional pagination, a count defaulting to zero, and its Content3 list.
 */
package net.calnero.selfcare.globacom.model.response.videos

data class _Categories(
        var subCategoryId: String?,
        var subCategoryName: String?,
        var count : Int=0,
        var pagination: Pagination?,
        var contentList : List<Content3>
)
