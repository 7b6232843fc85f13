package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.home.models.AdEngineRequest

/**
 * Thin extension on HomeRepo that passes the request to DataManager unchanged.
 */
internal suspend fun HomeRepo.adEngineUpdateActionCall(request: AdEngineRequest): EmptyResponse =
    DataManager.adEngineUpdateAction(request)
