/*
 * Holds one ad campaign reply: its nullable data, message, status and time string.
 */
package net.calnero.selfcare.globacom.home.models

data class AdCampaign(
    var adCampaignData: AdCampaignData?,
    var msg: String?,
    var status: String?,
    var timeInMiliseconds: String?
)
