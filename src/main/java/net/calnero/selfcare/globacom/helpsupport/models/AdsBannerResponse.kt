/*
 * Holds a banner API reply: the shared code, msg and status fields plus the Banner list and txnid.
 */
package net.calnero.selfcare.globacom.helpsupport.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class AdsBannerResponse(
        override val code: Int? = null,
        override val msg: String? = null,
        override val status: String? = null,
        override var apiRequestCode: Int,
        val data: List<Banner>,
        val txnid: String
) : BaseResponseModel()
