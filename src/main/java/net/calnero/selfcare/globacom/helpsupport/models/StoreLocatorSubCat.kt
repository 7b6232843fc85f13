package net.calnero.selfcare.globacom.helpsupport.models

data class StoreLocatorSubCat(
    val id: Int,
    val storelocator_subCat: String,
    val subCat_parentId: String
) {
    /**
     * Yields just the subcategory name, so string rendering shows only that text.
     */
    override fun toString(): String {
        return storelocator_subCat
    }
}
