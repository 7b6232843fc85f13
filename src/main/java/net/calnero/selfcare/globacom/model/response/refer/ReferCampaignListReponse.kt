/*
 * Carries the campaign list reply; the campaign list, transaction id, code, status and msg may all
 * be null.
 */
package net.calnero.selfcare.globacom.model.response.refer

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class ReferCampaignListReponse(
    var data: List<CampaignData>?,
    var txnid: String?,
    override val code: Int?,
    override var apiRequestCode: Int,
    override var status: String?,
    override val msg: String?
    ) : BaseResponseModel()
