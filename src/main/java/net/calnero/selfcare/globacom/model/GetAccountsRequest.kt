/*
 * Carries an accounts lookup request with its device and channel fields pre-filled.
 */
package net.calnero.selfcare.globacom.model

/**
 * devicename calls getDeviceName() on each construction unless given; devicetype and channel
 * default to "1".
 */
data class GetAccountsRequest(var userid: String? = null,
                                var token: String? = null,
                                var txnid: String? = null,
                                var devicename: String? = net.calnero.selfcare.globacom.getDeviceName(),
                                var devicetype: String? = "1",
                                var channel: String? = "1",
                                var ACCEPT: String? = "application/json")
