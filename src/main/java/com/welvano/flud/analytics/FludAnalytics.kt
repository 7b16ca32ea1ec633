package com.welvano.flud.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * The app's usage statistics: a thin wrapper over Firebase Analytics.
 */
class FludAnalytics {
    private val analytics = Firebase.analytics

    fun logEvent(name: String, params: Bundle?) = analytics.logEvent(name, params)

    fun setAnalyticsCollectionEnabled(enabled: Boolean) = analytics.setAnalyticsCollectionEnabled(enabled)

    companion object {
        fun getInstance(context: Context): FludAnalytics = FludAnalytics()
    }
}
