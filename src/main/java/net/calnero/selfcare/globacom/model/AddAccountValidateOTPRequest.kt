/*
 * Carries the mobile number, user id, token, OTP and transaction id for one OTP check; every field
 * is a nullable var.
 */
package net.calnero.selfcare.globacom.model

/**
 * devicetype and channel default to "1" and ACCEPT to a JSON media type unless a caller overrides
 * them.
 */
data class AddAccountValidateOTPRequest(var mobile: String? = null,

                                        var userid: String? = null,

                                        var token: String? = null,

                                        var otp: String? = null,

                                        var txnid: String? = null,

                                        var devicetype: String? = "1",

                                        var channel: String? = "1",

                                        var ACCEPT: String? = "application/json")
