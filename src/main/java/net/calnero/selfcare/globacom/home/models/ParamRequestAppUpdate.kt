package net.calnero.selfcare.globacom.home.models

import net.calnero.selfcare.globacom.getTXNid

/**
 * Body of getparams.json: key lists the comma-separated app-update parameters asked for.
 */
data class ParamRequestAppUpdate(
    val key: String,
    val channel: String = "1",
    val txnid: String = getTXNid() ?: ""
)
