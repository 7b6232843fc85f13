/*
 * Wraps the category fetch in handleApiCallAndResponse under an ApiRequestCode, so callers receive
 * a ResultWrapper instead of a raw response.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.home.models.CategoryRequest

internal suspend fun HomeRepo.categoryResult(categoryRequest: CategoryRequest): ResultWrapper<out BaseResponseModel> {
    // The fetch is passed as a lambda, so categoryCall runs only when the handler invokes it.
    return handleApiCallAndResponse(ApiRequestCode.GET_GATEGORIES_AND_DETAILS, { categoryCall(categoryRequest) })
}
