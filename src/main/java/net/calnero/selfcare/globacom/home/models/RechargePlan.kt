/*
 * Describes one recharge plan's amounts and validity, holding no response status fields.
 */
package net.calnero.selfcare.globacom.home.models

/**
 * Each amount keeps a raw and a display form, both as strings.
 */
data class RechargePlan(
        val valid_till: String,
        val total_amount: String,
        val used_amount_display: String,
        val used_amount: String,
        val validity: String,
        val total_amount_display: String,
        val plan_name: String
)
