/*
 * Nullable channel, token and userid, compared by value as a data class.
 */
package net.calnero.selfcare.globacom.model.request

data class VASRequest(
    var channel: String?,
    var token: String?,
    var userid: String?
)
