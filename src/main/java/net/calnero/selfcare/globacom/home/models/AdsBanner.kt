/*
 * Describes one banner with URLs, customer type, sequence and dates kept as plain strings; every
 * property is required and read-only.
 */
package net.calnero.selfcare.globacom.home.models

data class AdsBanner(
    val bannerUrl: String,
    val customerType: String,
    val endDate: String,
    val id: Int,
    val insertTime: String,
    val name: String,
    val redirectUrl: String,
    val sequence: Int,
    val startDate: String,
    val updatedAt: String
)
