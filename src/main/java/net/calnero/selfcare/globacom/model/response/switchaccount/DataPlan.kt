/*
 * Holds one data plan record as mutable properties, each a nullable String, so every value stays
 * unparsed text and any of them may be null.
 */
package net.calnero.selfcare.globacom.model.response.switchaccount

/**
 * As a data class, its equals, hashCode, toString and copy use all eighteen properties; since they
 * are vars, changing one after storing the object in a hash-based set or map changes its hash.
 */
data class DataPlan(
    var active: String?,
    var id: String?,
    var prism_browsing_limit: String?,
    var prism_browsing_time: String?,
    var prism_current_extensions: String?,
    var prism_device_type: String?,
    var prism_end_date: String?,
    var prism_imsi: String?,
    var prism_msisdn: String?,
    var prism_plan_id: String?,
    var prism_plan_name: String?,
    var prism_plan_renewable: String?,
    var prism_plan_type: String?,
    var prism_renewal_status: String?,
    var prism_start_date: String?,
    var prism_status: String?,
    var prism_volume_limit: String?,
    var prism_volume_used: String?
)
