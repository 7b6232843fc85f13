package net.calnero.selfcare.globacom.model.request

/**
 * This class handles the values to params sent in the API call.
 */
data class GetReferHomeDataRequest(
    var accessToken: String,
    var userid: String,
    var txnid: String,
    var mobile: String
)
