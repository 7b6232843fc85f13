/*
 * Adds a suspending HomeRepo extension that passes a CategoryRequest to
 * DataManager.getCategoryDetails and returns the details response.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.CategoryDetailsResponse
import net.calnero.selfcare.globacom.home.models.CategoryRequest

/**
 * The raw response is returned with no wrapping, so callers handle errors themselves.
 */
internal suspend fun HomeRepo.categoryDetailsCall(request: CategoryRequest): CategoryDetailsResponse =
    DataManager.getCategoryDetails(request)
