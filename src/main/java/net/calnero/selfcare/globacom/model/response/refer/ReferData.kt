/*
 * Holds a referral title with an optional list of subtitles.
 */
package net.calnero.selfcare.globacom.model.response.refer

data class ReferData(
    var subtitle: List<Subtitle>?,
    var title: String?
)
