/*
 * One banner entry: image and redirect URLs, sequence, channel and cust_type, with dates kept as
 * strings.
 */
package net.calnero.selfcare.globacom.helpsupport.models

data class Banner(
    val bannerUrl: String,
    val channel: String,
    val cust_type: String,
    val endDate: String,
    val id: Int,
    val insertTime: String,
    val name: Any,
    val redirectUrl: String,
    val sequence: Int,
    val startDate: String,
    val updatedAt: String
)
