/*
 * Fetches the home data balance by running dataBalanceCall(dataBalanceRequest) inside HomeRepo's
 * handleApiCallAndResponse, tagged with GET_DATA_BALANCE.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.home.models.DataBalanceRequest

suspend fun HomeRepo.fetchHomeDataBalance(dataBalanceRequest: DataBalanceRequest) =
    handleApiCallAndResponse(ApiRequestCode.GET_DATA_BALANCE) { dataBalanceCall(dataBalanceRequest) }
