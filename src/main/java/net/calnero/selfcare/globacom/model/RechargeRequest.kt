/*
 * Collects the fields of a recharge request, most of them nullable and mutable, with autoRenewal
 * defaulting to the NO type.
 */
package net.calnero.selfcare.globacom.model

/**
 * autoRenewal, buyType, categoryId and contentId are vals, so only the constructor or copy can set
 * them; the other fields may be changed after creation.
 */
data class RechargeRequest(var userid: String? = null,
                           var token: String? = null,
                           var mobile: String? = null,
                           var custtype: String? = null,
                           var amount: String? = null,
                           var txnid: String? = null,
                           var channel: String? = null,
                           var ACCEPT: String? = null,
                           val autoRenewal: String = AutoRenewal.NO.type,
                           val buyType: String? = null,
                           val categoryId: String? = null,
                           val contentId: String? = null,
                           var email: String? = null)
