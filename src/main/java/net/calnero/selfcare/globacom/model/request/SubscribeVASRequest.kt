/*
 * Mutable request body naming a rate code and whether the purchase is one-off.
 */
package net.calnero.selfcare.globacom.model.request

data class SubscribeVASRequest(
    var channel: String?,
    var token: String?,
    var userid: String?,
    var rateCode: String?,
    var isOneOff: Boolean
)
