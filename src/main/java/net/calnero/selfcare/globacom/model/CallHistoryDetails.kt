package net.calnero.selfcare.globacom.model

/**
 * Duration, charge and time are kept as nullable strings, never parsed numbers.
 */
data class CallHistoryDetails(var callDuration: String? = null,

                              var chargeOfItemsAccounts: String? = null,

                              var type: String? = null,

                              var chargingTime: String? = null,

                              var calledPartyNumber: String? = null,

                              var callingPartyNumbar: String? = null)
