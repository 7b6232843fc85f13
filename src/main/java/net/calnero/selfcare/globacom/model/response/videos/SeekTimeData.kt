package net.calnero.selfcare.globacom.model.response.videos

/**
 * Every field is nullable, so callers must handle an absent contentObject or contentList.
 */
data class SeekTimeData(
    var appId: Int?,
    var msisdn: String?,
    var contentObject: ContentObject?,
    var contentList: List<Content3>?
)
