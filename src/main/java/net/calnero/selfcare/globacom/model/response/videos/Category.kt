package net.calnero.selfcare.globacom.model.response.videos

/**
 * Data class helper for category object
 */
data class Category(var banners: List<Banner>?, var categoryId: Int?,
                    var categoryName: String?, var categoryOrder: Int?,
                    var categoryType: String?, var description: String?,
                    var subCategories: List<SubCategory>?, var title: String?)
