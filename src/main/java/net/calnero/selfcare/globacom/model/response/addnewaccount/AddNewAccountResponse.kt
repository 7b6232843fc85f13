/*
 * Holds the add-account reply: base response fields, a transaction id that defaults to empty, the
 * account list and an optional message.
 */
package net.calnero.selfcare.globacom.model.response.addnewaccount

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

class AddNewAccountResponse(
    override var apiRequestCode: Int,
    override val code: Int,
    override val msg: String,
    override val status: String,
    var txnid: String = "",
    var user_account: List<OtherAccountsResponse>,
    var ninLinkedDateMsg:String?=null
) : BaseResponseModel()
