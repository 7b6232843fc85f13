/*
 * Bundles a nullable msisdn, app id and list of watch-history request entries.
 */
package net.calnero.selfcare.globacom.model.request

class Data (
    val msisdn : String?,
    val appId : String?,
    val content: List<WatchHistoryRequest>?)
