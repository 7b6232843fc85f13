package net.calnero.selfcare.globacom.home.models

/**
 * type stores a MenuType constant's name, so compare it against MenuType.X.name rather than the
 * enum.
 */
data class DrawerData(
    val resourceID: Int,
    val title: String,
    val type: String
)
