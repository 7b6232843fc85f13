/*
 * Parsed menu reply that carries the code, msg and status fields of BaseResponseModel, plus the
 * bottom and side menu lists, an optional ad campaign and a transaction id.
 */
package net.calnero.selfcare.globacom.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class MenuResponse(
    @Expose(deserialize = false, serialize = false)
    override var apiRequestCode: Int,
    @SerializedName("code")
    override val code: Int,
    @SerializedName("msg")
    override val msg: String,
    @SerializedName("status") override val status: String,
    @SerializedName("bottommenu") val bottomMenu: List<Menu>,
    @SerializedName("sidemenu") val sideMenu: List<Menu>,
    @SerializedName("adObject") var adCampaignData: AdCampaign?,
    @SerializedName("txnid") val txnid: String
) : BaseResponseModel()
