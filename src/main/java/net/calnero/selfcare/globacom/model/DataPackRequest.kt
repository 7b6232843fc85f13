package net.calnero.selfcare.globacom.model

/**
 * Every field defaults to null. type and catid are val, so they can only be set when the request
 * is built; the rest can be changed later.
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
