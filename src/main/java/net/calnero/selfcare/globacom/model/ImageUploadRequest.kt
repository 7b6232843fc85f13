package net.calnero.selfcare.globacom.model

/**
 * Every field is a mutable nullable defaulting to null, so an empty instance compiles.
 */
data class ImageUploadRequest(
        var userid: String? = null,
        var token: String? = null,
        var txnid: String? = null,
        var channel: String? = null,
        var file: String? = null
)
