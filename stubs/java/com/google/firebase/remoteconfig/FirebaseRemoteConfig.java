package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
 * here: only the members the app calls (MainActivity inlines the SDK's defaults parsing, so it
 * reads context and writes defaultConfigsCache itself). Nothing is fetched from anywhere: the
 * defaults the app hands over are kept and stay the active values.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The application's context, whose resources hold the defaults XML. */
    public final Context context;
    /** The defaults the app has set. */
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Nothing is fetched: the task reports that no fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }
}
