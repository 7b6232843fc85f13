/*
 * A top-level suspend function that passes the accounts request to DataManager.getUserAccounts and
 * returns its AddNewAccountResponse as it is.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.model.GetAccountsRequest
import net.calnero.selfcare.globacom.model.response.addnewaccount.AddNewAccountResponse

suspend fun fetchUserAccounts(request: GetAccountsRequest): AddNewAccountResponse {
    return DataManager.getUserAccounts(request)
}
