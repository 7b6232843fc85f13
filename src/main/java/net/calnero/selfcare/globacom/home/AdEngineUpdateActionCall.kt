/*
 * Adds a suspending HomeRepo extension that forwards an ad-engine action request to DataManager
 * and returns its EmptyResponse.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.home.models.AdEngineRequest

/**
 * No exception handling here, so any failure from DataManager reaches the caller unchanged.
 */
internal suspend fun HomeRepo.adEngineUpdateActionCall(request: AdEngineRequest): EmptyResponse =
    DataManager.adEngineUpdateAction(request)
