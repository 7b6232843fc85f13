package net.calnero.selfcare.globacom.helpsupport.models

/**
 * Coordinates arrive as strings and must be parsed before numeric use.
 */
data class StoreLocator(
    val address: String,
    val contactDetail: String,
    val createdAt: String,
    val id: Int,
    val latitude: String,
    val longitude: String,
    val name: String,
    val storeParentId: String,
    val updatedAt: String
)
