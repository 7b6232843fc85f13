/*
 * Holds the about-us reply: the status fields overridden from BaseResponseModel, plus the aboutus
 * text, TITLE and txnid.
 */
package net.calnero.selfcare.globacom.aboutus

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

data class AboutUsResponse(
    override var apiRequestCode: Int,
    override val code: Int,
    override val msg: String,
    override val status: String,
    val aboutus: String,
    val TITLE: String,
    val txnid: String
) : BaseResponseModel()
