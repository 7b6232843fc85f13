/*
 * Pushes home results to LiveData and must run on the main thread: an empty list leaves
 * homeResponse unchanged, and a null error leaves errorResponseLiveData unchanged.
 */
package net.calnero.selfcare.globacom.home

import androidx.lifecycle.MutableLiveData
import net.calnero.selfcare.globacom.data.remote.EmptyResponse

fun publishHomeData(
    multiparms: ArrayList<Any>,
    homeResponse: MutableLiveData<ArrayList<Any>>,
    errorResponse: EmptyResponse?,
    errorResponseLiveData: MutableLiveData<EmptyResponse>
) {

    if (multiparms.size > 0) {
        homeResponse.value = multiparms
    }

    errorResponse?.let {
        errorResponseLiveData.value = it
    }


}
