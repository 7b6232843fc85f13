/*
 * Holds the fields of a store lookup request for one stores_parentId.
 */
package net.calnero.selfcare.globacom.helpsupport.models

import net.calnero.selfcare.globacom.getDeviceName
import net.calnero.selfcare.globacom.getTXNid

/**
 * Default values are computed on each construction, and txnid becomes an empty string when
 * getTXNid() returns null.
 */
data class GetStoreRequest(
    val mobile: String,
    val token: String,
    val userid: String,
    val stores_parentId: Int,
    val txnid: String = getTXNid() ?: "",
    val devicetype: String = "1",
    val devicename: String = getDeviceName(),
    val channel: String = "1"
)
