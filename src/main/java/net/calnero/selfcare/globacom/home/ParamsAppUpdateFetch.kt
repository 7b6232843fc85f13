package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.ParamAppUpdateResponse
import net.calnero.selfcare.globacom.home.models.ParamRequestAppUpdate

/**
 * Passes the request straight through and does not catch any exception from DataManager.
 */
suspend fun fetchParamsAppUpdate(paramRequestAppUpdate: ParamRequestAppUpdate): ParamAppUpdateResponse {
   val response = DataManager.getParamsAppUpdate(paramRequestAppUpdate)
   return response
}
