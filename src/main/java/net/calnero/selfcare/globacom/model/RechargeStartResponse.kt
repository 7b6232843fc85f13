/*
 * Holds the reply to starting a recharge: the code, message, status and request-code values
 * required by BaseResponseModel, a transaction id, and optional payment fields grouped by their
 * gtpay and squad prefixes, plus an HTML URL.
 */
package net.calnero.selfcare.globacom.model

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Only apiRequestCode and txnid must be supplied when building this object; every other added
 * field defaults to null. A reply that fills one prefix group therefore leaves the other group
 * null.
 */
data class RechargeStartResponse(
    override val code: Int?,
    override val msg: String?,
    override val status: String?,
    override var apiRequestCode: Int,
    var txnid: String,
    var gtpayMertId: String? = null,
    var gtpayTranxId: String? = null,
    var gtpayTranxAmt: String? = null,
    var gtpayTranxCurr: String? = null,
    var gtpayCustId: String? = null,
    var gtpayTranxMemo: String? = null,
    var gtpayTranxNotiUrl: String? = null,
    var gtpayGwayName: String? = null,
    var gtpayGwayFirst: String? = null,
    var gtpayEchoData: String? = null,
    var gtpayCustName: String? = null,
    var gtpayHash: String? = null,
    var gtpayUrl: String? = null,
    var contentId: String? = null,
    var autoRenewal: String? = null,
    var gtbuyType: String? = null,
    var squadMerchantId: String? = null,
    var squadTransactionRef: String? = null,
    var squadTransactionAmount: String? = null,
    var squadEmail: String? = null,
    var squadKey: String? = null,
    var squadTransactionCurrency: String? = null,
    var htmlUrl: String? = null
):BaseResponseModel()
