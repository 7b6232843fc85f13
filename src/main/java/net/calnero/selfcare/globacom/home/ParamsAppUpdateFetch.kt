/*
 * Requests app-update parameters by passing the request straight to DataManager.getParamsAppUpdate
 * and returning its response; callable only from a coroutine.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.ParamAppUpdateResponse
import net.calnero.selfcare.globacom.home.models.ParamRequestAppUpdate

suspend fun fetchParamsAppUpdate(paramRequestAppUpdate: ParamRequestAppUpdate): ParamAppUpdateResponse {
    return DataManager.getParamsAppUpdate(paramRequestAppUpdate)
}
