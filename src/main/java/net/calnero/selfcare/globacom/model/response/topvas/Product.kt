package net.calnero.selfcare.globacom.model.response.topvas

/**
 * A VAS offer of topVasServices.json; services is one of ServiceType's types.
 */
data class Product(
    var productName: String?,
    var imageUrl: String?,
    var productDescription: String?,
    var price: String?,
    var validity: String?,
    var buttonTitle1: String?,
    var buttonTitle2: String?,
    var services: String?,
    var rateCode: String?
)
