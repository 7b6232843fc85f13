package net.calnero.selfcare.globacom.model.response.refer

/**
 * All fields are nullable, so callers must handle a missing name, image URL or bold markers.
 */
data class Subtitle(
        var boldEnd: String?,
        var boldStart: String?,
        var imageUrl: String?,
        var name: String?

)
