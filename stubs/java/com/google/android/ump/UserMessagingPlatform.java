package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump is not served here). Only
 * what the app calls: the privacy options form, which this stand-in never has to show (there is
 * no consent service to load it from), so the listener hears at once that there is none.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** Calls the listener back on the main thread with the error "no privacy options form". */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onConsentFormDismissed(new FormError(3, "No privacy options form is available.")));
    }
}
