package net.calnero.selfcare.globacom.helpsupport.models

/**
 * selected is part of equals and hashCode, so toggling it changes equality.
 */
data class StoreLocatorMain(
    val cat_icon: String,
    val id: Int,
    val list_title: String,
    val mainCat_operations: List<String>,
    val store_locator_sub_cat_list: List<StoreLocatorSubCat>,
    val storelocator_mainCat: String,
    var selected: Boolean = false
)
