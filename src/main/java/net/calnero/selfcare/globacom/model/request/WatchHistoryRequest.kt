/*
 * Describes one item for a watch-history request.
 */
package net.calnero.selfcare.globacom.model.request

/**
 * The first seven fields must be passed even when null; seriesNumber is the only non-nullable
 * field, counts default to "0", later texts to empty.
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
