package net.calnero.selfcare.globacom.model.response.videos

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Unlike the nullable status fields, data is required to construct this.
 */
data class VideosMainResponse(
        override var apiRequestCode: Int,
        override val status: String?,
        override val msg: String?,
        override val code: Int?,
        var data: Categories
) : BaseResponseModel()
