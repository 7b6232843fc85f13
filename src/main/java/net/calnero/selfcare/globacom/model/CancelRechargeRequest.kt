/*
 * Gathers the ids, amount and channel sent to cancel a recharge; every field is a nullable var
 * defaulting to null, including ACCEPT.
 */
package net.calnero.selfcare.globacom.model

data class CancelRechargeRequest (
    var userid: String? = null,

    var token: String? = null,

    var gtpaytranxid: String? = null,

    var txnid: String? = null,

    var amount: String? = null,

    var channel: String? = null,

    var ACCEPT: String? = null,

    var squadTransactionRef: String? = null)
