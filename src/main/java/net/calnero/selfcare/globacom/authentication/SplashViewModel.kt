/*
 * Fetches the app-update parameters for the splash screen and exposes the result through
 * paramsAppUpdateLiveData, with failures routed to errorLiveData.
 */
package net.calnero.selfcare.globacom.authentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.home.models.ParamAppUpdateResponse
import net.calnero.selfcare.globacom.ui.login.LoginRepo

class SplashViewModel: BaseViewModel() {
    private val mRepo = LoginRepo()
    val paramsAppUpdateLiveData by lazy { MutableLiveData<ParamAppUpdateResponse>() }

    fun getParamsAppUpdate(key: String, apiRequestCode: Int){
        viewModelScope.launch {
            // Without a network, nothing is requested and neither LiveData receives a value, so no
            // update dialog appears.
            if(basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getParamsAppUpdate(key, apiRequestCode, paramsAppUpdateLiveData, errorLiveData)
            }
        }
    }
}
