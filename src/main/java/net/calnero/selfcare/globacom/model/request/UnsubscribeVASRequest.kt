/*
 * Mutable request body carrying channel, token, user id and a product code.
 */
package net.calnero.selfcare.globacom.model.request

data class UnsubscribeVASRequest(
    var channel: String?,
    var token: String?,
    var userid: String?,
    var productCode: String?
)
