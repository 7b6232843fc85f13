/*
 * Holds one content item's details as a Kotlin data class, so equals, hashCode, toString and copy
 * are generated from every constructor property. Several fields are typed Any and accept any
 * non-null value, so callers must check or cast them before use.
 */
package net.calnero.selfcare.globacom.home.models

/**
 * isSelected is the only mutable property and defaults to false. Because it is in the primary
 * constructor, toggling it changes equality and hashCode, so an instance should not be toggled
 * while stored in a hashed collection.
 */
data class ContentData(
    val activationUrl: String,
    val album: String,
    val approvedAt: String,
    val autoRenewal: String,
    val buttonAction: String,
    val buttontitle: String,
    val cat_id: String,
    val cat_name: String,
    val createdAt: String,
    val dataPack: Any,
    val deactivationUrl: String,
    val description: String,
    val genre: String,
    val hybrid: Any,
    val id: String,
    val isApproved: String,
    val limitValue: String,
    val name: String,
    val packImageUrl: String,
    val page_title: Any,
    val param1: String,
    val param2: String,
    val param3: String,
    val playTime: String,
    val postpaid: Any,
    val prepaid: Any,
    val price: String,
    val productCode: Any,
    val redirectionUrl: String,
    val screen_name: Any,
    val shortDesc: String,
    val status: String,
    val subtitle: List<String>,
    val toneId: String,
    val type: String,
    val updatedAt: String,
    val ussdCode: String,
    val validity: String,
    val validityType: String,
    val clipUrl: String,
    var isSelected :Boolean = false
)
