package net.calnero.selfcare.globacom.model

/**
 * Unlike other requests here, channel and ACCEPT default to null.
 */
data class CancelRechargeRequest (
    var userid: String? = null,

    var token: String? = null,

    var gtpaytranxid: String? = null,

    var txnid: String? = null,

    var amount: String? = null,

    var channel: String? = null,

    var ACCEPT: String? = null,

    var squadTransactionRef: String? = null)
