package net.calnero.selfcare.globacom.helpsupport.models

import net.calnero.selfcare.globacom.getDeviceName
import net.calnero.selfcare.globacom.getTXNid

/**
 * Defaults are evaluated at each construction; a null getTXNid() becomes an empty txnid.
 */
data class GetContactInfoRequest(
    val custtype: String,
    val token: String,
    val userid: String,
    val txnid: String = getTXNid() ?: "",
    val devicetype: String = "1",
    val devicename: String = getDeviceName(),
    val channel: String = "1"
)
