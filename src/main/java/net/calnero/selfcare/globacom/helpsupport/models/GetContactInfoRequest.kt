/*
 * Request body for contact info, where only custtype, token and userid must be supplied.
 */
package net.calnero.selfcare.globacom.helpsupport.models

import net.calnero.selfcare.globacom.getDeviceName
import net.calnero.selfcare.globacom.getTXNid

data class GetContactInfoRequest(
    val custtype: String,
    val token: String,
    val userid: String,
    val txnid: String = getTXNid() ?: "",
    val devicetype: String = "1",
    val devicename: String = getDeviceName(),
    val channel: String = "1"
)
