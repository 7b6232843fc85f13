/*
 * Backs the store locator screen by loading store categories and the stores for one category id
 * through StoreLocatorRepo. The repository fills storeCategoryLiveData or storeLiveData and
 * receives the shared errorLiveData for errors.
 */
package net.calnero.selfcare.globacom.helpsupport.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.helpsupport.models.GetStoreCategoriesResponse
import net.calnero.selfcare.globacom.helpsupport.models.GetStoresResponse
import net.calnero.selfcare.globacom.helpsupport.repo.StoreLocatorRepo

class StoreLocatorViewModel : BaseViewModel() {

    val mRepo: StoreLocatorRepo = StoreLocatorRepo()
    val storeCategoryLiveData by lazy {
        MutableLiveData<GetStoreCategoriesResponse>()
    }
    val storeLiveData by lazy {
        MutableLiveData<GetStoresResponse>()
    }

    fun getStoreCategories() {
        viewModelScope.launch {
            // Without basehelper or a network, the request is dropped and no error is posted, so
            // the screen gets no feedback.
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getStoreCategories(
                    storeCategoryLiveData,
                    errorLiveData
                )
            }
        }
    }

    /**
     * Every call posts into the same storeLiveData, so observers see whichever response arrives
     * last.
     */
    fun getStores(id: Int) {
        viewModelScope.launch {
            if (basehelper?.isNetworkAvailable() == true) {
                basehelper?.showProgressBar()
                mRepo.getStores(
                    id,
                    storeLiveData,
                    errorLiveData
                )
            }
        }
    }
}
