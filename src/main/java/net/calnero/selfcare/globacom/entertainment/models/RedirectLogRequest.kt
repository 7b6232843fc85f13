/*
 * Request payload whose txnid defaults to getTXNid(), or an empty string if that is null, and
 * whose channel defaults to "1".
 */
package net.calnero.selfcare.globacom.entertainment.models

import net.calnero.selfcare.globacom.getTXNid

data class RedirectLogRequest(

	val accessToken: String,
	val categoryName: String?,
	val catid: Int?,
	val msisdn: String,
	val url: String?,
	val userid: String,
	val userType: String,
	val txnid: String = getTXNid() ?: "",
	val channel: String = "1"
)
