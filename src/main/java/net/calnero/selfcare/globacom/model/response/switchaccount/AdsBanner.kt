package net.calnero.selfcare.globacom.model.response.switchaccount

/**
 * Dates stay unparsed strings and every field is nullable; callers must parse and null-check them.
 */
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
