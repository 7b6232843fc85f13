/*
 * Immutable request value: six string fields are required, and three nullable ones default to
 * null.
 */
package net.calnero.selfcare.globacom.model

/**
 * ACCEPT defaults to application/json and channel defaults to 1.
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
