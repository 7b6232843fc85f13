/*
 * Holds redeem-code request parameters; every field is mutable and nullable, with no defaults.
 */
package net.calnero.selfcare.globacom.model.request

data class RedeemCodeRequest(
    var channel : String?,
    var custType: String?,
    var mobile: String?,
    var token: String?,
    var userid: String?,
    var txnid: String?,
    var referralCode: String?
)
