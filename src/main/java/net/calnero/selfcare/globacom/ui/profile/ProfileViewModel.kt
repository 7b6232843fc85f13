/*
 * Starts profile updates on viewModelScope, but only when the network is available, showing the
 * base helper's progress bar before each launch. Each public method hands its LiveData and the
 * inherited errorLiveData to a ProfileRepo call, so observers get results through
 * imageUploadLiveData or removeProfilePhotoLiveData. Profile image and e-mail updates share
 * imageUploadLiveData.
 */
package net.calnero.selfcare.globacom.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.data.remote.ResponseModel
import net.calnero.selfcare.globacom.model.CommonResponse
import net.calnero.selfcare.globacom.BaseViewModel

class ProfileViewModel : BaseViewModel() {
    private val mRepo: ProfileRepo = ProfileRepo()
    val imageUploadLiveData: MutableLiveData<CommonResponse> by lazy { MutableLiveData() }
    val removeProfilePhotoLiveData: MutableLiveData<ResponseModel> by lazy { MutableLiveData() }

    fun updateProfileImage(
        userid: String, token: String, file: String, email: String
    ) {
        // Offline, the call returns silently, with no progress bar and no LiveData update.
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()

            viewModelScope.launch {
                // Without an image only the e-mail is updated
                if (file.isEmpty()) {
                    mRepo.updateProfileEmail(
                        userid, token, file, email, 1, imageUploadLiveData,
                        errorLiveData
                    )
                } else {
                    // A non-empty file takes this branch and goes to the image upload call with
                    // the e-mail.
                    mRepo.updateProfileImage(
                        userid, token, file, email, 1, imageUploadLiveData,
                        errorLiveData
                    )
                }

            }
        }
    }

    fun removeProfilePhoto() {
        if (basehelper?.isNetworkAvailable()!!) {
            basehelper?.showProgressBar()
            viewModelScope.launch {
                mRepo.removeProfilePic(removeProfilePhotoLiveData, errorLiveData)
            }
        }

    }
}
