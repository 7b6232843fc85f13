/*
 * Holds the reply to an app update parameter request, adding version details to the shared
 * response fields.
 */
package net.calnero.selfcare.globacom.home.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Version, force-update flag and code are all strings, so callers must parse them before comparing
 * numbers or testing the flag.
 */
data class ParamAppUpdateResponse (
        override var apiRequestCode: Int,
        override var code: Int,
        override val msg: String,
        override val status: String,
        val android_app_version: String,
        val android_app_force_update: String,
        val android_app_code: String,
        val txnid: String
) : BaseResponseModel()
