/*
 * Holds add_account, the only OTP type constant defined here.
 */
package net.calnero.selfcare.globacom.data.remote

object OtpType {
    const val ADD_ACCOUNT = "add_account"
}
