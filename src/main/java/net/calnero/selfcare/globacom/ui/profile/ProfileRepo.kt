/*
 * Sends profile changes to the backend and reports each outcome through LiveData supplied by the
 * caller. The two update methods build a multipart form with user id, txnid, channel, token and
 * email, and both send it through DataManager.uploadProfileImage. Every call runs inside
 * safeApiCall from BaseRepository. A Success result is cast and posted to the response LiveData, a
 * GenericError result is posted to the error LiveData, and any other result leaves both unchanged.
 * Results are written with LiveData.value, which is only allowed on the main thread, so callers
 * must resume these suspend functions there.
 */
package net.calnero.selfcare.globacom.ui.profile

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import java.io.File
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.TXNid
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResponseModel
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.model.CommonResponse
import net.calnero.selfcare.globacom.settings.models.RemoveProfileRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileRepo : BaseRepository() {

    suspend fun updateProfileEmail(
        userid: String,
        token: String,
        file: String?,
        email: String,
        apiRequestCode: Int,
        profileLiveData: MutableLiveData<CommonResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>,
    ) {
        if (!file.isNullOrEmpty()) {
            val fileUri: Uri = Uri.parse(file)
            val filePathArray = fileUri.path!!.split(".")
            val imageFileType: String = filePathArray[filePathArray.size - 1]
            // The image body is built but not attached to this request.
            File(fileUri.path!!).asRequestBody("image/$imageFileType".toMediaTypeOrNull())
        }
        // This email update sends only the text fields, with no file part, through the same upload
        // call as the image update.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userid", userid)
            .addFormDataPart("txnid", TXNid.toString())
            .addFormDataPart("channel", "1")
            .addFormDataPart("token", token)
            .addFormDataPart("email", email)
            .build()


        val response = safeApiCall(
            apiRequestCode = apiRequestCode,
            apiCall = {
                DataManager.uploadProfileImage(requestBody)
            })
        // The casts assume the response type for each branch; a payload of another type throws
        // ClassCastException here.
        when (response) {
            is ResultWrapper.Success -> {
                profileLiveData.value = response.response as CommonResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = response.response as EmptyResponse
            }
        }
    }


    /**
     * Works like updateProfileEmail, but adds the image as a "file" part when a file string is
     * given.
     */
    suspend fun updateProfileImage(
        userid: String,
        token: String,
        file: String?,
        email: String,
        apiRequestCode: Int,
        profileLiveData: MutableLiveData<CommonResponse>,
        errorLiveData: MutableLiveData<EmptyResponse>,
    ) {
        var imageFileName: String? = null
        var imageBody: RequestBody? = null
        if (!file.isNullOrEmpty()) {
            val fileUri: Uri = Uri.parse(file)
            val filePathArray = fileUri.path!!.split(".")
            // The media type is the text after the last dot of the path, so "/x/photo.jpg" gives
            // "jpg" and "image/jpg". A path with no dot uses the whole path as the type.
            val imageFileType: String = filePathArray[filePathArray.size - 1]
            // The full path, not just the base name, becomes the filename of the form part.
            imageFileName = fileUri.path
            imageBody = File(fileUri.path!!).asRequestBody("image/$imageFileType".toMediaTypeOrNull())
        }
        // A null or empty file leaves imageBody null, so the request goes without a file part.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userid", userid)
            .addFormDataPart("txnid", TXNid.toString())
            .addFormDataPart("channel", "1")
            .addFormDataPart("token", token)
            .addFormDataPart("email", email)
            .apply { imageBody?.let { addFormDataPart("file", imageFileName, it) } }.build()

        val response = safeApiCall(
            apiRequestCode = apiRequestCode,
            apiCall = {
                DataManager.uploadProfileImage(body)
            })
        when (response) {
            is ResultWrapper.Success -> {
                profileLiveData.value = response.response as CommonResponse
            }
            is ResultWrapper.GenericError -> {
                errorLiveData.value = response.response as EmptyResponse
            }
        }
    }

    /**
     * Reads the credentials from stored preferences instead of taking them as parameters, so they
     * must be saved before this is called.
     */
    suspend fun removeProfilePic(response: MutableLiveData<ResponseModel>, errorResponse: MutableLiveData<EmptyResponse>) {
        val accessToken = DataManager.getStringFromPreference("ACCESS_TOKEN")
        val userId = DataManager.getStringFromPreference("USER_ID")
        val customerType = DataManager.getStringFromPreference("CUSTOMER_TYPE")
        // The arguments are positional, so their order must match the RemoveProfileRequest
        // constructor: customer type, token, then user id.
        val request = RemoveProfileRequest(customerType, accessToken, userId)
        // Uses the fixed request code 24 instead of a code supplied by the caller.
        val data = safeApiCall(apiCall = { DataManager.removeProfilePic(request) }, apiRequestCode = 24)
        when (data) {
            is ResultWrapper.Success -> {
                response.value = data.response as ResponseModel
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = data.response as EmptyResponse
            }
        }

    }


}
