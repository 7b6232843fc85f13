/*
 * Describes a main store category that holds its subcategories, with a mutable selected flag that
 * defaults to false.
 */
package net.calnero.selfcare.globacom.helpsupport.models

data class StoreLocatorMain(
    val cat_icon: String,
    val id: Int,
    val list_title: String,
    val mainCat_operations: List<String>,
    val store_locator_sub_cat_list: List<StoreLocatorSubCat>,
    val storelocator_mainCat: String,
    var selected: Boolean = false
)
