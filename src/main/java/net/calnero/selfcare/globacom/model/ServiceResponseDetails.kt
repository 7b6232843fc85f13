package net.calnero.selfcare.globacom.model

/**
 * amount and createdAt are kept as raw strings and may be null.
 */
data class ServiceResponseDetails(var contentName: String? = null,
                                  var amount: String? = null, var status: String? = null,
                                  var id: String? = null, var createdAt: String? = null,
                                  var description: String? = null)
