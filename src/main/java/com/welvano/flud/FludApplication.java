/*
 * Application startup: records the current version code in the default preferences, remapping the
 * stored theme value when upgrading from version 40 or older, then turns the theme preference into
 * a night mode and pushes it to live delegates. It also creates the ads helper, asks for a consent
 * information update and builds the dependency container. updateAnalyticsConsent reads the same
 * preferences to switch analytics and crash collection on or off.
 */
package com.welvano.flud;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.preference.PreferenceManager;

import ads.AdsHelper;

import base.BaseApplication;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.DebugGeography;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import di.AppDependencies;

import e.c_2;
import e.o_2;
import e.z_2;

import java.lang.ref.WeakReference;

import l5.e_2;

public class FludApplication extends BaseApplication {
    public static byte themeMode = 2;

    public AdsHelper adsHelper;
    public AppDependencies dependencies;

    public static void applyThemePreference(SharedPreferences sharedPreferences) {
        themeMode = Byte.parseByte(sharedPreferences.getString("theme", Byte.toString((byte) 2)));
        byte b = themeMode;
        int mode;
        // Mapping: 0 gives mode 1, 1 gives 2, 2 gives 3 below API 29 and -1 from API 29 on, and
        // any other value gives 1; a stored "1", for example, yields mode 2.
        if (b != 0) {
            if (b == 1) {
                mode = 2;
            } else if (b == 2) {
                if (Build.VERSION.SDK_INT < 29) {
                    mode = 3;
                } else {
                    mode = -1;
                }
            } else {
                mode = 1;
            }
        } else {
            mode = 1;
        }
        // Store the default night mode and apply it to every live delegate.
        if (mode != -1 && mode != 0 && mode != 1 && mode != 2 && mode != 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (o_2.m != mode) {
            o_2.m = mode;
            synchronized (o_2.o) {
                for (WeakReference reference : (Iterable<WeakReference>) o_2.n) {
                    o_2 delegate = (o_2) reference.get();
                    if (delegate != null) {
                        ((z_2) delegate).j(true);
                    }
                }
            }
        }
    }

    public final void updateAnalyticsConsent() {
        SharedPreferences sharedPreferences = getSharedPreferences(PreferenceManager.b(this), 0);
        // Collection is allowed when the user is not flagged as in the EEA, or has opted in;
        // isUserInEea true with allow_usage_statistics false gives false.
        boolean consented = !sharedPreferences.getBoolean("isUserInEea", false) || sharedPreferences.getBoolean("allow_usage_statistics", false);

        // Enables or disables analytics collection.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        f1_2 analyticsClient = analytics.a;
        analyticsClient.b(new r0_2(analyticsClient, consented, 1));
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(consented);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences sharedPreferences = getSharedPreferences(PreferenceManager.b(this), 0);
        int currentVersionCode = 2000101;
        // -1 means no version was ever stored, as on a first install; it is below the current
        // code, so the version is recorded but no migration runs.
        int version = sharedPreferences.getInt("key_last_version", -1);

        if (version < currentVersionCode) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key_last_version", currentVersionCode);

            if (version >= 0) {
                Log.i("FludApplication", "Upgrading version from " + version + " to " + currentVersionCode);

                if (version <= 40) {
                    // Remap theme values stored by older versions.
                    byte themeValue = Byte.parseByte(sharedPreferences.getString("theme", Byte.toString((byte) 0)));
                    // Shifts old theme values down by one: 2 becomes 1, 1 becomes 0, others are
                    // kept; a missing value defaults to "0" and is written back as "0".
                    if (themeValue == 2) {
                        themeValue = 1;
                    } else if (themeValue == 1) {
                        themeValue = 0;
                    }
                    editor.putString("theme", Byte.toString(themeValue));
                }
            }

            // apply updates the in-memory preferences at once, so applyThemePreference below
            // already sees the remapped theme.
            editor.apply();
        }

        applyThemePreference(sharedPreferences);

        adsHelper = new AdsHelper();

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.b();
        consentInformation.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        consentInformation.requestConsentInfoUpdate(publisherIds, new c_2(this, consentInformation, sharedPreferences, 5));

        dependencies = new AppDependencies(new e_2(null), this);
    }
}
