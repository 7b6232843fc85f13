/*
 * Holds one data plan record as twenty fields; every value is a String except the device type,
 * which is untyped Any, and volume used and limit each come as a raw value plus a separate display
 * value.
 */
package net.calnero.selfcare.globacom.home.models

/**
 * As a data class, equals, hashCode and copy cover all twenty fields, so two plans differing only
 * in display text are unequal.
 */
data class DataPlan(
    val active: String,
    val id: String,
    val prism_browsing_limit: String,
    val prism_browsing_time: String,
    val prism_current_extensions: String,
    val prism_device_type: Any,
    val prism_end_date: String,
    val prism_imsi: String,
    val prism_msisdn: String,
    val prism_plan_id: String,
    val prism_plan_name: String,
    val prism_plan_renewable: String,
    val prism_plan_type: String,
    val prism_renewal_status: String,
    val prism_start_date: String,
    val prism_status: String,
    val prism_volume_limit: String,
    val prism_volume_used: String,
    val prism_vol_used_display: String,
    val prism_vol_limit_display: String
)
