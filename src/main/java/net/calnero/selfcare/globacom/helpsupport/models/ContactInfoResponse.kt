/*
 * Holds a contact-info reply: the status fields BaseResponseModel declares, plus a contact list
 * and transaction id.
 */
package net.calnero.selfcare.globacom.helpsupport.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class ContactInfoResponse(
    override var apiRequestCode: Int,
    override val code: Int,
    override val msg: String,
    override val status: String,
    val contact: List<Contact>,
    val txnid: String
) : BaseResponseModel()
