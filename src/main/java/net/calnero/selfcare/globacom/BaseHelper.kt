/*
 * Declares the UI actions screens share: toasts, progress bar, network error and check, and back
 * navigation.
 */
package net.calnero.selfcare.globacom

interface BaseHelper {
    fun showShortToast(msg: String?)

    fun showLongToast(msg: String?)

    fun showProgressBar()

    fun hideProgressBar()

    fun showNoNetworkError()

    fun isNetworkAvailable(): Boolean

    fun goBack()
}
