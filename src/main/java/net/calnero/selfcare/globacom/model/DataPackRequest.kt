/*
 * Carries a data pack request whose fields all default to null.
 */
package net.calnero.selfcare.globacom.model

/**
 * Only type and catid are val, fixed at construction; the other fields can be reassigned.
 */
data class DataPackRequest( var txnid:String? = null,
                             var devicetype:String? = null,
                            var token: String? = null,
                            var mobile: String? = null,
                            var devicename:String? = null,
                            var channel: String? = null,
                            var userid:String? = null,
                            val type:String? = null,
                            val catid:String? = null,
                            var balance: Double? = null)
