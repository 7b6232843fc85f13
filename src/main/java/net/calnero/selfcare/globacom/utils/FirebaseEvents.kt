/*
 * A single object that creates one FirebaseAnalytics instance from BaseApplication.context on
 * first use and logs named events through it.
 */
package net.calnero.selfcare.globacom.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import net.calnero.selfcare.globacom.BaseApplication

object FirebaseEvents {

    private var mFirebaseAnalytics: FirebaseAnalytics

    init {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.context)
    }

    const val OFFERS_PROMOTIONS = "OFFERS_PROMOTIONS"
    const val HELP_SUPPORT = "HELP_SUPPORT"
    const val HOME = "HOME"

    /**
     * Logs [event] to Firebase Analytics, with spaces replaced by underscores
     */
    fun captureEvent(event: String?) {
        // A null event returns without logging anything. Spaces become underscores, so "Offers
        // page" is logged as "Offers_page".
        val eventCaller = event?.replace(" ", "_") ?: return
        val bundle = Bundle()
        // The bundle carries one parameter, named the same as the event, with the value "open".
        bundle.putString(eventCaller, "open")
        mFirebaseAnalytics.logEvent(eventCaller, bundle)
    }
}
