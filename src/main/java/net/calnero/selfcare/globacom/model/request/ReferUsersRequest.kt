/*
 * Holds referral request fields, all nullable; msisdn is a list, so one request can carry several
 * values.
 */
package net.calnero.selfcare.globacom.model.request

data class ReferUsersRequest(
        var channel : String? ,
        var custType : String? ,
        var mobile : String? ,
        var token : String? ,
        var userid : String? ,
        var txnid : String?,
        var campaignId : String?,
        var campaignName : String?,
        var msisdn : List<String>?
)
