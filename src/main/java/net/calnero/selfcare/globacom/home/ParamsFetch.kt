package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.ParamRequest
import net.calnero.selfcare.globacom.home.models.ParamResponse

/**
 * Exceptions from DataManager.getParams are not caught here and reach the caller.
 */
suspend fun fetchParams(param: ParamRequest): ParamResponse {
    return DataManager.getParams(param)
}
