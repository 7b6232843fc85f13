package net.calnero.selfcare.globacom.model

/**
 * Every field defaults to null, so it can be built empty.
 */
data class CheckUserResponse(

    var userregister: String? = null,

    var useremailset: String? = null,

    var userpasswordset: String? = null,

    var txnid: String? = null
)
