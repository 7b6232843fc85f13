/*
 * Data holder for one product's naming, button title and renewal details; every property is a
 * nullable var.
 */
package net.calnero.selfcare.globacom.model.response.topvas

data class MyVasProduct(
    var buttonTitle: String?,
    var id: Int?,
    var productCode: String?,
    var productDescription: String?,
    var productName: String?,
    var renewalAmout: String?,
    var renewalDate: String?,
    var validTill: String?,
)
