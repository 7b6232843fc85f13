/*
 * Adds a suspending HomeRepo extension that sends a DataBalanceRequest through
 * DataManager.getDataBalance and returns the balance response.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.DataBalanceRequest
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse

/**
 * Nothing is caught or cached here, so each call reaches DataManager afresh.
 */
internal suspend fun HomeRepo.dataBalanceCall(request: DataBalanceRequest): DataBalanceResponse =
    DataManager.getDataBalance(request)
