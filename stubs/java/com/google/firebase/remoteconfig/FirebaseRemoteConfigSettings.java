package com.google.firebase.remoteconfig;

/**
 * Stand-in for FirebaseRemoteConfigSettings of Firebase Remote Config (not served here): the
 * minimum fetch interval, written as a field by the app's inlined builder code.
 */
public final class FirebaseRemoteConfigSettings {
    /** In seconds. */
    public long minimumFetchInterval;

    /** The settings' builder. */
    public static final class Builder {
        /** In seconds. */
        public long minimumFetchInterval;
    }
}
