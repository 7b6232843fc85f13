/*
 * Runs four value-added-service requests: the top list, the user's own list, subscribe and
 * unsubscribe. Each method checks the network through basehelper. When online, it shows progress
 * and launches a VASRepo call in viewModelScope, handing over that action's own LiveData and the
 * shared errorLiveData. When offline, it shows a no-network error and sends no request.
 */
package net.calnero.selfcare.globacom.vasservices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.model.response.topvas.ManageVASResponse
import net.calnero.selfcare.globacom.model.response.topvas.TopVasResponse

class VASViewModel : BaseViewModel() {

    private val mRepo = VASRepo()

    /**
     * Lazily created on first access, so the observer and the repository call receive the same
     * instance.
     */
    val mTopVASLiveData by lazy { MutableLiveData<TopVasResponse>() }
    val mMyVASLiveData by lazy  { MutableLiveData<ManageVASResponse>() }


    fun getTopVASServices() {

        // Comparing with true sends a null basehelper to the else branch, where the safe call also
        // does nothing, so no request is made and no message is shown.
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            // The coroutine is cancelled when the ViewModel is cleared, so a request still in
            // flight is abandoned.
            viewModelScope.launch {
                mRepo.getTopVASServices(
                        ApiRequestCode.GET_TOP_VAS, mTopVASLiveData,
                        errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }

    fun getMyVASServices() {
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.getMyVASServices(
                    39, mMyVASLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }
    val mSubscribeVASLiveData by lazy { MutableLiveData<EmptyResponse>() }

    /**
     * rateCode and isOneOff go to the repository unchanged, with no checks here.
     */
    fun subscribeToVASServices(rateCode: String,isOneOff: Boolean) {
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.subscribeToVASServices(
                    39,rateCode,isOneOff, mSubscribeVASLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }

    val mUnsubscribeVASLiveData by lazy { MutableLiveData<EmptyResponse>() }

    fun unsubscribeFromVASServices(productCode: String) {
        if (basehelper?.isNetworkAvailable() == true) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.unsubscribeFromVASServices(
                    39,productCode, mUnsubscribeVASLiveData,
                    errorLiveData
                )
            }
        } else {
            basehelper?.showNoNetworkError()
        }
    }
}
