/*
 * Mutable holder whose five nullable fields all default to null.
 */
package net.calnero.selfcare.globacom.model

data class ImageUploadRequest(
        var userid: String? = null,
        var token: String? = null,
        var txnid: String? = null,
        var channel: String? = null,
        var file: String? = null
)
