/*
 * Holds nullable banner fields; id and sequence are Int, while dates, URLs and names stay String.
 */
package net.calnero.selfcare.globacom.model.response.switchaccount

data class AdsBanner(
    var bannerUrl: String?,
    var customerType: String?,
    var endDate: String?,
    var id: Int?,
    var insertTime: String?,
    var name: String?,
    var redirectUrl: String?,
    var sequence: Int?,
    var startDate: String?,
    var updatedAt: String?
)
