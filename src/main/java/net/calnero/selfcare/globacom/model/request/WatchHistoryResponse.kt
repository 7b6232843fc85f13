/*
 * Overrides apiRequestCode, status, msg and code from BaseResponseModel and adds nullable data;
 * only apiRequestCode is declared var.
 */
package net.calnero.selfcare.globacom.model.request

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class WatchHistoryResponse(
        override var apiRequestCode: Int,
        override val status: String?,
        override val msg: String?,
        override val code: Int?,
        val data: Data?
) : BaseResponseModel()
