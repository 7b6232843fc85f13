package net.calnero.selfcare.globacom.aboutus

/**
 * Being a data class, two requests for the same category compare equal.
 */
data class FaqListRequest(
    val category: String,
) : BaseRequest()
