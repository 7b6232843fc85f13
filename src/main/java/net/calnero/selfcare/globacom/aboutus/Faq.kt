/*
 * One FAQ entry with its question, answer, category, status and timestamps.
 */
package net.calnero.selfcare.globacom.aboutus

data class Faq(
    val answer: String,
    val category: String,
    val createdAt: String,
    val id: Int,
    val question: String,
    val status: String,
    val updatedAt: String
)
