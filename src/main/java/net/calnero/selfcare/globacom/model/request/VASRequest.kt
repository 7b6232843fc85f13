package net.calnero.selfcare.globacom.model.request

/**
 * All three fields are nullable, and as a data class equality compares all of them.
 */
data class VASRequest(
    var channel: String?,
    var token: String?,
    var userid: String?
)
