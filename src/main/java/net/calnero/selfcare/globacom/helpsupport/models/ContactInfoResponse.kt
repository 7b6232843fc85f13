package net.calnero.selfcare.globacom.helpsupport.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * apiRequestCode is the only mutable field; the other inherited fields are read-only.
 */
data class ContactInfoResponse(
    override var apiRequestCode: Int,
    override val code: Int,
    override val msg: String,
    override val status: String,
    val contact: List<Contact>,
    val txnid: String
) : BaseResponseModel()
