/*
 * Plain mutable holder for the payload that SeekTimeResponse carries; every property is nullable.
 */
package net.calnero.selfcare.globacom.model.response.videos

data class SeekTimeData(
    var appId: Int?,
    var msisdn: String?,
    var contentObject: ContentObject?,
    var contentList: List<Content3>?
)
