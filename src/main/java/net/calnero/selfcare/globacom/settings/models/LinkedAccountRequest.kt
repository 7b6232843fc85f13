/*
 * Request body built from userid and token; the other fields take defaults, and a null txnid
 * becomes an empty string.
 */
package net.calnero.selfcare.globacom.settings.models

import net.calnero.selfcare.globacom.getDeviceName
import net.calnero.selfcare.globacom.getTXNid

data class LinkedAccountRequest(

    val userid: String,

    val token: String,

    val channel: String = "1",

    val devicename: String = getDeviceName(),

    val devicetype: String = "1",

    val txnid: String = getTXNid() ?: ""
)
