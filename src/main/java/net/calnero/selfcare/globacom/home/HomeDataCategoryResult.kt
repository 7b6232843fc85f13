package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.home.models.CategoryRequest

internal suspend fun HomeRepo.categoryResult(categoryRequest: CategoryRequest): ResultWrapper<out BaseResponseModel> {
    return handleApiCallAndResponse(2, { categoryCall(categoryRequest) })
}
