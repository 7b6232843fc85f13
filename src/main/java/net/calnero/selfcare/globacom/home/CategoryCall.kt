/*
 * Adds to HomeRepo a suspend call that hands the request to DataManager.getCategoriesAndDetails
 * and returns its response unchanged.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.CategoryRequest
import net.calnero.selfcare.globacom.home.models.CategoryResponse

suspend fun HomeRepo.categoryCall(categoryRequest: CategoryRequest): CategoryResponse {
    return DataManager.getCategoriesAndDetails(categoryRequest)
}
