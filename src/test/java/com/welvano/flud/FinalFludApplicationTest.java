package com.welvano.flud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInjector;
import unnamed.BaseApplication;

/** The manifest's application starts: version recorded, stored theme applied to AppCompat's night mode. */
@RunWith(RobolectricTestRunner.class)
public class FinalFludApplicationTest {

    @Test
    public void startRecordsVersionAndFollowsSystemNightMode() {
        FinalFludApplication app = (FinalFludApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getComponentHandle() instanceof AppInjector);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(100008352, prefs.getInt("key_last_version", -1));
        // No stored theme: "2", follow the system (API 29+).
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        prefs.edit().putString("theme", "1").apply();
        BaseApplication.applyPreferences(prefs);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        prefs.edit().putString("theme", "0").apply();
        BaseApplication.applyPreferences(prefs);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void upgradeFromOldVersionMovesBlackThemeToDarkTheme() {
        FinalFludApplication app = (FinalFludApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putInt("key_last_version", 4000000).putString("theme", "3").apply();
        app.onCreate();
        assertEquals(100008352, prefs.getInt("key_last_version", -1));
        assertEquals("1", prefs.getString("theme", null));
        assertEquals("3", prefs.getString("dark_theme", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
