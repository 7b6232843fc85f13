package net.calnero.selfcare.globacom.model.request

/**
 * Not a data class, so instances compare by reference; every field may be null.
 */
class Data (
    val msisdn : String?,
    val appId : String?,
    val content: List<WatchHistoryRequest>?)
