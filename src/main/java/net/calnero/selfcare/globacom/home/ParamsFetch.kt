/*
 * Suspending pass-through that hands the parameter request to DataManager.getParams and returns
 * its response.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.ParamRequest
import net.calnero.selfcare.globacom.home.models.ParamResponse

suspend fun fetchParams(param: ParamRequest): ParamResponse {
    return DataManager.getParams(param)
}
