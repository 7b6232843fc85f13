/*
 * Describes one order summary entry, in which every field is a nullable string.
 */
package net.calnero.selfcare.globacom.model

/**
 * Each field defaults to null when it is left out.
 */
data class ServiceResponseDetails(var contentName: String? = null,
                                  var amount: String? = null, var status: String? = null,
                                  var id: String? = null, var createdAt: String? = null,
                                  var description: String? = null)
