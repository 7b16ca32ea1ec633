package com.welvano.flud.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's crash reporting: one instance over FirebaseCrashlytics.
 */
public final class FludCrashlytics {
    private static FludCrashlytics instance;

    private final FirebaseCrashlytics crashlytics;

    private FludCrashlytics(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static synchronized FludCrashlytics getInstance() {
        if (instance == null) {
            instance = new FludCrashlytics(FirebaseCrashlytics.getInstance());
        }
        return instance;
    }

    /** Reports a caught exception that the app survives. */
    public void recordException(Throwable throwable) {
        crashlytics.recordException(throwable);
    }

    /** Attached to later reports. */
    public void setCustomKey(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        crashlytics.setCrashlyticsCollectionEnabled(enabled);
    }
}
