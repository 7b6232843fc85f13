/*
 * Runs the linked-account screens' network calls and exposes their results as LiveData. Each
 * public method launches in viewModelScope, checks connectivity through basehelper and shows a
 * progress bar. It then passes a result LiveData and errorLiveData to SettingRepo to fill.
 * Fetching and removing accounts share accountsLiveData, so its observers receive both kinds of
 * response.
 */
package net.calnero.selfcare.globacom.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.model.response.MsisdnNinResponse
import net.calnero.selfcare.globacom.model.response.addnewaccount.AddNewAccountResponse

class SettingViewModel : BaseViewModel() {

    val mRepo = SettingRepo()

    fun getLinkedAccounts() {
        viewModelScope.launch {
            // If basehelper is null or reports no network, the call does nothing, and this code
            // posts no error.
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getLinkedAccounts(accountsLiveData, errorLiveData)
            }
        }
    }

    fun removeLinkedAccounts(fromID: String) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.removeLinkedAccount(fromID, accountsLiveData, errorLiveData)
            }
        }
    }

    fun getLinkedMsisdnsWithNin() {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getLinkedMsisdns(msisdnNinLiveData, errorLiveData)
            }
        }
    }

    /**
     * These holders are created lazily on first access, and every later access returns the same
     * instance.
     */
    val accountsLiveData: MutableLiveData<AddNewAccountResponse> by lazy { MutableLiveData() }
    val msisdnNinLiveData: MutableLiveData<MsisdnNinResponse> by lazy { MutableLiveData() }

}
