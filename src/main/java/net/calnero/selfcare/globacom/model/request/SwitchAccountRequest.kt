/*
 * Required switch-account fields; channel and ACCEPT are read-only, defaulting to "1" and
 * "application/json".
 */
package net.calnero.selfcare.globacom.model.request

class SwitchAccountRequest (
        var userid: String,
        var token: String,
        var mobile: String,
        var txnid: String,
        val channel:String ="1",
         val ACCEPT: String ="application/json"

)
