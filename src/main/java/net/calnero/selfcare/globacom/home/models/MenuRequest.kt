/*
 * Request body for fetching menus, holding channel, customer type, token, transaction id and user
 * id.
 */
package net.calnero.selfcare.globacom.home.models

import com.google.gson.annotations.SerializedName

/**
 * custType goes out under the JSON name "customerType".
 */
data class MenuRequest(
    @SerializedName("channel") val channel: String,
    @SerializedName("customerType") val custType: String,
    @SerializedName("token") val token: String,
    @SerializedName("txnid") val txnid: String,
    @SerializedName("userid") val userid: String
)
