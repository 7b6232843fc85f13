/*
 * Holds the display and action details of one ad campaign.
 */
package net.calnero.selfcare.globacom.home.models

/**
 * Every property is a nullable var, so callers must null-check before use.
 */
data class AdCampaignData(
    var actionData: String?,
    var actionType: String?,
    var appId: Int?,
    var bannerUrl: String?,
    var campaignId: String?,
    var campaignName: String?,
    var description: String?,
    var imageUrl: String?,
    var messageDescription: String?,
    var messageTitle: String?,
    var buttonTitle: String?
)
