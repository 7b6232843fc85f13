/*
 * Request body with customer type, token and user id, where channel defaults to "1" and txnid
 * falls back to an empty string when getTXNid() returns null.
 */
package net.calnero.selfcare.globacom.settings.models

import net.calnero.selfcare.globacom.getTXNid

data class RemoveProfileRequest(
    val custType: String,
    val token: String,
    val userid: String,
    val channel: String = "1",
    val txnid: String = getTXNid() ?: ""
)
