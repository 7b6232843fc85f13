/*
 * Adds a suspending HomeRepo extension that sends a MenuRequest to DataManager.getMenuData and
 * returns the MenuResponse.
 */
package net.calnero.selfcare.globacom.home

import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.home.models.MenuRequest
import net.calnero.selfcare.globacom.home.models.MenuResponse

/**
 * menuDataResult wraps this call; any exception here propagates to that wrapper.
 */
internal suspend fun HomeRepo.menuDataCall(menuRequest: MenuRequest): MenuResponse =
    DataManager.getMenuData(menuRequest)
