package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.CategoryRequest
import net.calnero.selfcare.globacom.home.models.CategoryResponse

/**
 * Same DataManager method as categoryCall, but kept internal to the module.
 */
internal suspend fun HomeRepo.homeCategoriesCall(request: CategoryRequest): CategoryResponse =
    DataManager.getCategoriesAndDetails(request)
