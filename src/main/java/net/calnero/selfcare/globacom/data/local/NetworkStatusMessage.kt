/*
 * Maps three network failure kinds to localized messages, read via BaseApplication.instance when
 * the enum is first initialized.
 */
package net.calnero.selfcare.globacom.data.local

import net.calnero.selfcare.globacom.BaseApplication
import net.calnero.selfcare.globacom.R

@Suppress("unused")
enum class NetworkStatusMessage(val message: String) {
    NO_INTERNET(BaseApplication.instance.getString(R.string.internetError)),
    SERVER_ERROR(BaseApplication.instance.getString(R.string.serverError)),
    CONNECTION_ERROR(BaseApplication.instance.getString(R.string.connectionError))
}
