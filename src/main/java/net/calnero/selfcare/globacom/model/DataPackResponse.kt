/*
 * Pairs a list of DataPackDetails with the status fields overridden from BaseResponseModel.
 */
package net.calnero.selfcare.globacom.model

import java.util.ArrayList

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Only content has a default, null.
 */
data class DataPackResponse(val content: ArrayList<DataPackDetails>? = null, override var apiRequestCode: Int, override val status: String?, override val msg: String?, override val code: Int?): BaseResponseModel()
