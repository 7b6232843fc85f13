package net.calnero.selfcare.globacom.model.response.videos

/**
 * Data class helper for content object
 */
data class ContentObject(var categoryImageURL: String?, var contentCategory: String?,
                         var contentDate: String?, var contentId: String?, var contentTitle: String?,
                         var contentType: String?, var content_url: String?,
                         var creationDate: String?, var description: String?, var duration: String?,
                         var encoding: String?, var hearts: String?, var id: Int?,
                         var lastModifiedDate: String?, var likes: String?, var msisdn: String?,
                         var previewImageURL: String?, var resolution: String?, var seekTime: String?,
                         var seriesNumber: Int? = 0,var views: String?)
