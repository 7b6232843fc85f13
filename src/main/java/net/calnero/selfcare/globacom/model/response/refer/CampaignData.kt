/*
 * Holds one referral campaign. Every field is nullable, and toString gives the campaign name, or
 * an empty string when the name is null.
 */
package net.calnero.selfcare.globacom.model.response.refer

data class CampaignData(

    var campaignName: String?,
    var description: String?,
    var endDate: Long?,
    var id: String?,
    var isActive: Int?,
    var smsText: String?,
    var startDate: Long?,
    var title: String?,
    var subtitle: String?,
    var imageUrl: String?,
    var referralLimit:String?,
    var exhastedLimitHeader:String?,
    var exhastedLimitMsg:String?

) {
    // The campaign spinner shows each campaign by its name.
    override fun toString(): String {
        return campaignName ?: ""
    }
}
