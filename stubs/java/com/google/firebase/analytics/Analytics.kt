package com.google.firebase.analytics

import com.google.firebase.Firebase

/** Stand-in for the Firebase.analytics property of firebase-analytics: the one instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE
