/*
 * Fetches the about-us text, the FAQ categories and the FAQ list for one category through
 * DataManager, wrapping each call in the inherited safeApiCall. Each outcome is posted to one of
 * two LiveData objects that the caller supplies: the typed response on success, or an
 * EmptyResponse on a generic error.
 */
package net.calnero.selfcare.globacom.aboutus

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.BaseRepository
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.EmptyResponse
import net.calnero.selfcare.globacom.data.remote.ResultWrapper

class AboutUsRepo : BaseRepository() {

    suspend fun getAboutUs(response: MutableLiveData<AboutUsResponse>,
                           errorResponse: MutableLiveData<EmptyResponse>) {
        val request = BaseRequest()
        // safeApiCall gets 15 here, 16 and 17 in the other methods; only Success and GenericError
        // are matched, so any other result leaves both LiveData objects unchanged.
        when (val result = safeApiCall(15) {DataManager.getAboutUs(request)}) {
            is ResultWrapper.Success -> {
                // Setting value directly requires this suspend function to resume on the main
                // thread, because LiveData rejects setValue from other threads.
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
        // Only this call sends caller input: the category goes into FaqListRequest, while the
        // other two calls send a plain BaseRequest.
        val request = FaqListRequest(category)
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
