/*
 * Holds six nullable, mutable string fields for a transaction history request, each defaulting to
 * null.
 */
package net.calnero.selfcare.globacom.model

data class TransactionHistoryRequest(var txnid: String? = null, var devicetype: String? = null,
                                     var token: String? = null, var devicename: String? = null,
                                     var channel: String? = null, var userid: String? = null) {

}
