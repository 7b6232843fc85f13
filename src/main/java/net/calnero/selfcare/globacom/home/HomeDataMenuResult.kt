/*
 * Wraps the menu fetch in handleApiCallAndResponse under GET_MENU_DATA, so callers receive a
 * ResultWrapper instead of a raw MenuResponse.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.data.remote.BaseResponseModel
import net.calnero.selfcare.globacom.data.remote.ResultWrapper
import net.calnero.selfcare.globacom.home.models.MenuRequest

internal suspend fun HomeRepo.menuDataResult(menuRequest: MenuRequest): ResultWrapper<out BaseResponseModel> {
    // menuDataCall sits inside a lambda, so it runs only when the handler invokes it.
    return handleApiCallAndResponse(ApiRequestCode.GET_MENU_DATA, { menuDataCall(menuRequest) })
}
