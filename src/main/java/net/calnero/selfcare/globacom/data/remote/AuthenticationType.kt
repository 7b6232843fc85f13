package net.calnero.selfcare.globacom.data.remote

/**
 * FORGOT_PASSWORD sends the abbreviated value "forgot_pwd", not its constant name.
 */
object AuthenticationType {
    const val LOGIN = "login"
    const val FORGOT_PASSWORD = "forgot_pwd"
    const val REGISTER = "register"
}
