/*
 * Describes one store from a store lookup reply, with its coordinates and timestamps kept as
 * strings.
 */
package net.calnero.selfcare.globacom.helpsupport.models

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
