package net.calnero.selfcare.globacom.model.request

/**
 * Not a data class, so equal fields don't give equal instances. seriesNumber alone is non-null;
 * counters default to "0", text fields to empty.
 */
class WatchHistoryRequest(
        var contentId: String?,
        var contentTitle: String?,
        var previewImageURL: String?,
        var content_url: String?,
        var duration: String?,
        var contentType: String?,
        var seekTime: String?,
        var seriesNumber: Int,
        var likes: String? = "0",
        var views: String? = "0",
        var hearts: String? = "0",
        var encoding: String? = "",
        var resolution: String? = "",
        var contentCategory: String? = "",
        var description: String? = "",
        var contentDate: String? = ""
)
