/*
 * Gives screens one error LiveData to observe, bound to their lifecycle, and holds a BaseHelper
 * reference that is dropped when the ViewModel is cleared.
 */
package net.calnero.selfcare.globacom

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import net.calnero.selfcare.globacom.data.remote.EmptyResponse

open class BaseViewModel : ViewModel() {
    var basehelper: BaseHelper? = null
    val errorLiveData = MutableLiveData<EmptyResponse>()

    fun setErrorObserver(owner: LifecycleOwner, errorObserver: Observer<EmptyResponse>) {
        errorLiveData.observe(owner, errorObserver)
    }

    override fun onCleared() {
        // The reference is cleared so the ViewModel no longer holds the helper after it is
        // cleared.
        basehelper = null
        super.onCleared()
    }
}
