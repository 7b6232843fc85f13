package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.DataBalanceRequest
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse

/**
 * Same as dataBalanceCall; both hand the request to DataManager.getDataBalance unchanged.
 */
internal suspend fun HomeRepo.balanceCall(dataBalanceRequest: DataBalanceRequest): DataBalanceResponse {
    return DataManager.getDataBalance(dataBalanceRequest)
}
