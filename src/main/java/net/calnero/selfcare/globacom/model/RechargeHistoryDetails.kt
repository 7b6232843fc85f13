/*
 * Holds one history entry; prepaidFlag defaults to false, and amounts and dates are kept as
 * nullable strings.
 */
package net.calnero.selfcare.globacom.model

data class RechargeHistoryDetails(
       var prepaidFlag: Boolean = false,
        var acctCode: String? = null,
        var acctId: String? = null,
        var amount: String? = null,
        var date: String? = null,
        var transType: String? = null,
        var entryDate: String? = null,
        var openAmount: String? = null,
        var status: String? = null)
