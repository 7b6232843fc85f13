package net.calnero.selfcare.globacom.model.response.refer

/**
 * Both fields are nullable, so callers must handle a null subtitle list.
 */
data class ReferData(
    var subtitle: List<Subtitle>?,
    var title: String?
)
