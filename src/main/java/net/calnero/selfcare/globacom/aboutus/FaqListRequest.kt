/*
 * Request model carrying one FAQ category name, built on BaseRequest.
 */
package net.calnero.selfcare.globacom.aboutus

data class FaqListRequest(
    val category: String,
) : BaseRequest()
