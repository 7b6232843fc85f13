package net.calnero.selfcare.globacom.aboutus

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper

/**
 * Each call sets either the success or the error LiveData, never both.
 */
class AboutUsRepo : BaseRepository() {

    suspend fun getAboutUs(response: MutableLiveData<AboutUsResponse>,
                           errorResponse: MutableLiveData<EmptyResponse>) {
        val request = BaseRequest()
        // MutableLiveData.value must be set on the main thread, so callers run these on the main
        // dispatcher. Other result types update neither LiveData.
        when (val result = safeApiCall(15) {DataManager.getAboutUs(request)}) {
            is ResultWrapper.Success -> {
                // Throws ClassCastException if the success body is not an AboutUsResponse.
                response.value = result.response as AboutUsResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = (result.response as EmptyResponse)
            }
        }

    }


    suspend fun getFaqCategories(response: MutableLiveData<FaqCategoryResponse>,
                                 errorResponse: MutableLiveData<EmptyResponse>) {

        val request = BaseRequest()


        when (val result = safeApiCall(16) {DataManager.getFaqCategories(request)}) {
            is ResultWrapper.Success -> {
                response.value = result.response as FaqCategoryResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = (result.response as EmptyResponse)
            }
        }

    }

    suspend fun getFaqList(category: String,
                           response: MutableLiveData<FaqQuestionsResponse>,
                           errorResponse: MutableLiveData<EmptyResponse>) {
        val request = FaqListRequest(category)
        // Same flow as getAboutUs, with the category carried in FaqListRequest.
        when (val result = safeApiCall(17) {DataManager.getFaqList(request)}) {
            is ResultWrapper.Success -> {
                response.value = result.response as FaqQuestionsResponse
            }
            is ResultWrapper.GenericError -> {
                errorResponse.value = (result.response as EmptyResponse)
            }
        }

    }
}
