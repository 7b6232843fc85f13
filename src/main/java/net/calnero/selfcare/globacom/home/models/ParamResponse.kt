/*
 * Carries server parameters such as chat, terms and policy values alongside the shared response
 * fields.
 */
package net.calnero.selfcare.globacom.home.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * PAYMENT_ENDPOINT is the only nullable property, so Kotlin makes readers check it for null before
 * use.
 */
data class ParamResponse(
        override var apiRequestCode: Int,
        override var code: Int,
        override val msg: String,
        override val status: String,
        val CHAT_KEY: String,
        val TNC: String,
        val PRIVACY_POLICY: String,
        val PAYMENT_ENDPOINT: String?,
        val txnid: String
) : BaseResponseModel()
