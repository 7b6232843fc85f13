package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.home.models.DataBalanceRequest

/**
 * loadHomeData casts the Success payload of this result to DataBalanceResponse.
 */
suspend fun HomeRepo.fetchHomeDataBalance(dataBalanceRequest: DataBalanceRequest) =
    handleApiCallAndResponse(4) { dataBalanceCall(dataBalanceRequest) }
