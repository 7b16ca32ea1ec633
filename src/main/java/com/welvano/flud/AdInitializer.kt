/*
 * Reports the ad SDK as initialized through a flag fixed at true.
 */
package com.welvano.flud

import android.content.Context

class AdInitializer {

    val isAdSdkInitialized = true

    fun initializeAdSdk(context: Context, callback: Runnable) {
    }

    fun updateAdConsent() {
    }
}
