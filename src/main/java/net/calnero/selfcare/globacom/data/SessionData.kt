/*
 * Keeps home-screen responses and the linked-account list in one process-wide object. Every screen
 * reads the same cached values until clearSessionData resets them.
 */
package net.calnero.selfcare.globacom.data

import net.calnero.selfcare.globacom.home.models.CategoryResponse
import net.calnero.selfcare.globacom.home.models.DataBalanceResponse
import net.calnero.selfcare.globacom.home.models.MenuResponse
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse

object SessionData {
    var otherAccounts: ArrayList<OtherAccountsResponse> = ArrayList()
    var homeCategoryData: CategoryResponse? = null
    var homeMenuData: MenuResponse? = null
    var homeDataBalanceData: DataBalanceResponse? = null

    /**
     * otherAccounts is cleared in place, not reassigned, so any code holding that list sees it
     * emptied.
     */
    fun clearSessionData(){
        homeCategoryData = null
        homeMenuData = null
        homeDataBalanceData =  null
        otherAccounts.clear()
    }
}
