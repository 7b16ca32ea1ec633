/*
 * Takes an Activity and exposes ad lifecycle calls (show, pause, resume, destroy) plus network
 * receiver register and unregister calls.
 */
package com.welvano.flud

import android.app.Activity

class AdViewHelper (activity: Activity) {

    fun showAd() {
    }

    fun pauseAd() {
    }

    fun resumeAd() {
    }

    fun destroyAd() {
    }

    fun adSdkInitialized() {
    }

    fun registerNetworkStateChangedReceiver() {
    }

    fun unregisterNetworkStateChangedReceiver() {
    }
}
