package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.model.GetAccountsRequest
import net.calnero.selfcare.globacom.model.response.addnewaccount.AddNewAccountResponse

/**
 * Must be called from a coroutine; it hands back the result of DataManager.getUserAccounts
 * unchanged, with no checks.
 */
suspend fun homeRepoGetUserAccounts2(request: GetAccountsRequest): AddNewAccountResponse {
    val response = DataManager.getUserAccounts(request)
    return response;
}
