/*
 * Carries the fields sent when requesting categories; catid may be left out and then defaults to
 * null.
 */
package net.calnero.selfcare.globacom.home.models

data class CategoryRequest(
        val ACCEPT: String,
        val channel:String,
        val newScreen: Boolean,
        val token:String,
        val txnid:String,
        val userid: String,
        val catid: Int? = null

)
