/*
 * Logs a redirect to a URL for a category in the background through WebViewRepo, only when
 * basehelper is present and reports a network.
 */
package net.calnero.selfcare.globacom.entertainment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import net.calnero.selfcare.globacom.BaseViewModel

class WebViewModel : BaseViewModel() {

    val mRepo = WebViewRepo()

    fun insertRedirectLog(url: String?, catName: String?, catId: Int?) {

        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                mRepo.logRedirectEvent(url, catName, catId)
            }
        }

    }
}
