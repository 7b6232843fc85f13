package net.calnero.selfcare.globacom.model.request

import net.calnero.selfcare.globacom.getTXNid

/**
 * This class handles the values to params sent in the API call.
 */
data class MsisdnWithNinRequest(val userid: String? = null, val token: String? = null,
                                val custType: String? = null, val channel: String = "1" ,
                                val txnid: String = getTXNid().orEmpty(), val sendSms: String = "1")
