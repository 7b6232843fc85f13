package net.calnero.selfcare.globacom.settings.models

import net.calnero.selfcare.globacom.getDeviceName
import net.calnero.selfcare.globacom.getTXNid

/**
 * Defaults are computed for each new instance; a null transaction id becomes an empty string.
 */
data class LinkedAccountRequest(

    val userid: String,

    val token: String,

    val channel: String = "1",

    val devicename: String = getDeviceName(),

    val devicetype: String = "1",

    val txnid: String = getTXNid() ?: ""
)
