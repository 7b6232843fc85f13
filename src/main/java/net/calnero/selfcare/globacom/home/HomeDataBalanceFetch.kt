package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.home.models.DataBalanceRequest

suspend fun HomeRepo.fetchHomeDataBalance(dataBalanceRequest: DataBalanceRequest) =
    handleApiCallAndResponse(4) { dataBalanceCall(dataBalanceRequest) }
