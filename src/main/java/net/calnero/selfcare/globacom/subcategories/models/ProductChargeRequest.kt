/*
 * Holds the identifiers and token for a product charge; only ACCEPT and channel have defaults.
 */
package net.calnero.selfcare.globacom.subcategories.models

data class ProductChargeRequest(
	val catid: String,
	val contentid: String,
	val token: String,
	val txnid: String,
	val userid: String,
	val ACCEPT: String = "application/json",
	val channel: String = "1"
)
