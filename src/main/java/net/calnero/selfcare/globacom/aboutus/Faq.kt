package net.calnero.selfcare.globacom.aboutus

/**
 * Equality compares all seven fields, so two entries with the same id can still be unequal.
 */
data class Faq(
    val answer: String,
    val category: String,
    val createdAt: String,
    val id: Int,
    val question: String,
    val status: String,
    val updatedAt: String
)
