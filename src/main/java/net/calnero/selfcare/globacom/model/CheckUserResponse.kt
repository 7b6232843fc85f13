/*
 * Holds four nullable string fields describing a user check, each defaulting to null.
 */
package net.calnero.selfcare.globacom.model

data class CheckUserResponse(

    var userregister: String? = null,

    var useremailset: String? = null,

    var userpasswordset: String? = null,

    var txnid: String? = null
)
