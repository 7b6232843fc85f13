/*
 * Describes one call record as nullable strings: duration, charge, type, charging time and both
 * party numbers, with nothing parsed or converted here.
 */
package net.calnero.selfcare.globacom.model

data class CallHistoryDetails(var callDuration: String? = null,

                              var chargeOfItemsAccounts: String? = null,

                              var type: String? = null,

                              var chargingTime: String? = null,

                              var calledPartyNumber: String? = null,

                              var callingPartyNumbar: String? = null)
