/*
 * Mutable holder pairing a mobile number, price, category and id with optional ContentData; every
 * field defaults to null.
 */
package net.calnero.selfcare.globacom.model

import net.calnero.selfcare.globacom.home.models.ContentData

data class DataPackAllDetails(

    var mobileNo: String? = null,

    var packPrice: String? = null,

    var catId: String? = null,

    var id: String? = null,

    var content: ContentData? = null
)
