package net.calnero.selfcare.globacom.model

/**
 * Every field is nullable and defaults to null, so an empty request can be built and filled in
 * later.
 */
data class OrderHistoryRequest(
        var txnid: String? = null,
        var devicetype: String? = null,
        var token: String? = null,
        var devicename: String? = null,
        var channel: String? = null,
        var mobile: String? = null,
        var userid: String? = null)
