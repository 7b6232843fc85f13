package net.calnero.selfcare.globacom.model

/**
 * Six fields are required; ACCEPT and channel fall back to fixed defaults unless overridden.
 */
data class GiftDataRequest(
        val catid: String,
        val contentid: String,
        val token: String,
        val txnid: String,
        val userid: String,
        val operation: String? = null,
        val to_mobile: String? = null,
        val devicename: String? = null,
        val device_type: String,

        val ACCEPT: String = "application/json",
        val channel: String = "1"
)
