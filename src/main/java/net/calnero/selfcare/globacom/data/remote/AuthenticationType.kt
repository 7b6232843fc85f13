/*
 * String tags naming the login, forgotten-password and registration flows.
 */
package net.calnero.selfcare.globacom.data.remote

object AuthenticationType {
    const val LOGIN = "login"
    const val FORGOT_PASSWORD = "forgot_pwd"
    const val REGISTER = "register"
}
