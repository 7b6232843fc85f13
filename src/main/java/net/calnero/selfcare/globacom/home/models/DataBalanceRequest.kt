/*
 * Carries the fields for a data balance request; channel, vcode, vname and ACCEPT take fixed
 * defaults unless given.
 */
package net.calnero.selfcare.globacom.home.models

data class DataBalanceRequest(
        val custtype:String,
        val mobile:String,
        val token:String,
        val txnid:String,
        val userid:String,
        val channel:String="1",
        val vcode:Int = 19,
        val vname:String = "4.1.5",
        val ACCEPT:String ="application/json"
)
