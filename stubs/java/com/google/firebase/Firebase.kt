package com.google.firebase

/**
 * Stand-in for the Firebase entry point (com.google.firebase:firebase-common), which is not
 * served here: the receiver of the per-product properties such as Firebase.analytics.
 */
object Firebase
