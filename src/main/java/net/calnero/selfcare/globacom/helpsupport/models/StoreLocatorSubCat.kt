package net.calnero.selfcare.globacom.helpsupport.models

data class StoreLocatorSubCat(
    val id: Int,
    val storelocator_subCat: String,
    val subCat_parentId: String
) {
    // The city spinner shows each subcategory by its name.
    override fun toString(): String {
        return storelocator_subCat
    }
}
