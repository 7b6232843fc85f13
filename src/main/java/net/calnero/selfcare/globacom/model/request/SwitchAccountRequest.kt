package net.calnero.selfcare.globacom.model.request

/**
 * Not a data class. The four fields are required, and channel defaults to "1" and ACCEPT to
 * "application/json".
 */
class SwitchAccountRequest (
        var userid: String,
        var token: String,
        var mobile: String,
        var txnid: String,
        val channel:String ="1",
         val ACCEPT: String ="application/json"

)
