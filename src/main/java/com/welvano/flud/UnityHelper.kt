package com.welvano.flud

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Ad helper whose operations are all no-ops.
 */
object UnityHelper {

    fun initialize(activity: Activity) {
        // Intentionally does nothing
    }

    /**
     * Both arguments go unread, so a null activity is fine and nothing is logged.
     */
    fun showInterstitial(activity: Activity?, analytics: FirebaseAnalytics) {
        // Intentionally does nothing
    }
}
