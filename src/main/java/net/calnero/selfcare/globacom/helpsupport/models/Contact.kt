/*
 * One help contact entry: titles, image URL, action, value, sequence and custType, with string
 * timestamps.
 */
package net.calnero.selfcare.globacom.helpsupport.models

data class Contact(
    val action: String,
    val contactSubTitle: String,
    val contactTitle: String,
    val createdAt: String,
    val custType: String,
    val id: Int,
    val imageUrl: String,
    val sequence: Int,
    val updatedAt: String,
    val value: String
)
