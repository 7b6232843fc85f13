/*
 * Sends a redirect log to the server: logRedirectEvent builds a RedirectLogRequest from the given
 * URL and category plus the access token, MSISDN, user ID and customer type read from stored
 * preferences, then submits it through safeApiCall.
 */
package net.calnero.selfcare.globacom.entertainment

import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.entertainment.models.RedirectLogRequest

class WebViewRepo : BaseRepository() {

    suspend fun logRedirectEvent(url: String?, categoryName: String?, catId: Int?) {

        val redirectRequest =
            RedirectLogRequest(
                DataManager.getStringFromPreference("ACCESS_TOKEN"),
                categoryName,
                catId,
                DataManager.getStringFromPreference("MSISDN"),
                url,
                DataManager.getStringFromPreference("USER_ID"),
                DataManager.getStringFromPreference("CUSTOMER_TYPE")
            )

        safeApiCall(11) { DataManager.insertRedirectLogs(redirectRequest) }
    }
}
