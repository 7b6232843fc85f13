/*
 * Carries msisdn and campaignId; clickAction defaults to null and appName to "glocafe" when
 * omitted.
 */
package net.calnero.selfcare.globacom.home.models

data class AdEngineRequest(
        val msisdn: String,
        val campaignId: String,
        val clickAction: String? =null,
        val appName: String ="glocafe"

)
