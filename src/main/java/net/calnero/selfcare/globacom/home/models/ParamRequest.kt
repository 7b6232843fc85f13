package net.calnero.selfcare.globacom.home.models

import net.calnero.selfcare.globacom.getTXNid

/**
 * Body of getparam.json: key names the parameter asked for (CHAT_KEY, TNC, PRIVACY_POLICY,
 * PAYMENT_ENDPOINT).
 */
data class ParamRequest(
    val key: String,
    val channel: String = "1",
    val txnid: String = getTXNid() ?: ""
)
