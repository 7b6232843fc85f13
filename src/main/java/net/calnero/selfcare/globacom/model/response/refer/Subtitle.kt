/*
 * Groups four nullable strings: name, imageUrl, boldStart and boldEnd.
 */
package net.calnero.selfcare.globacom.model.response.refer

data class Subtitle(
        var boldEnd: String?,
        var boldStart: String?,
        var imageUrl: String?,
        var name: String?

)
