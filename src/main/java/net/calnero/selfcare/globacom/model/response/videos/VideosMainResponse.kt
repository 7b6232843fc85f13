/*
 * Response envelope that pairs the inherited status, message and code fields with a Categories
 * payload in data.
 */
package net.calnero.selfcare.globacom.model.response.videos

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class VideosMainResponse(
        override var apiRequestCode: Int,
        override val status: String?,
        override val msg: String?,
        override val code: Int?,
        var data: Categories
) : BaseResponseModel()
