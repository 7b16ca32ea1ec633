package com.welvano.flud.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.compose.ComponentActivityKt;
import androidx.collection.ArraySet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

import com.welvano.flud.TorrentDownloaderService;

import java.util.Arrays;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import unnamed.BaseActivity;
import unnamed.MainPreferenceContentKt;
import unnamed.MainScreenNavKey;
import unnamed.PreferenceComposable;
import unnamed.PreferencesProvider;
import unnamed.ProxySettingsListener;
import unnamed.ServiceSettingApplier;

/**
 * The settings screen: the current settings screens on a navigation3 back stack (Navigator),
 * opened from the main settings list (MainScreenNavKey). Bound to the service while started
 * (BaseActivity), so that a changed setting is applied by the running service (dispatch).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MainPreferenceActivity extends BaseActivity implements ProxySettingsListener {
    public static final Companion Companion = new Companion();
    /** The IP filter files the import accepts, by the end of their name (case-sensitive). */
    public static final Set<String> ipFilterExtensions = new ArraySet<>(Arrays.asList(".dat", ".p2p", ".p2b"));

    /** The number settings the running service applies as they change (ServiceSettingApplier's keys). */
    private static final Set<String> APPLIED_NUMBERS = new ArraySet<>(Arrays.asList("max_download_rate", "max_upload_rate",
            "max_active", "max_active_downloads", "max_active_uploads", "battery_level_limit", "feed_refresh_interval",
            "feed_clean_interval"));

    private final Navigator navigator = new Navigator();
    /**
     * A number setting stored by a screen (its dialog writes it) goes to the running service
     * (ServiceSettingApplier, which takes the key and the value).
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener numberListener = (preferences, key) -> {
        if (key != null && APPLIED_NUMBERS.contains(key)) {
            dispatch(new ServiceSettingApplier(key, preferences.getInt(key, 0), null, 2));
        }
    };

    /** The class's static side, as the screens' lambdas read it (nothing of it is used). */
    public static final class Companion {
        private Companion() {
        }
    }

    /** The back stack of the settings screens: the main list at the bottom. */
    public static final class Navigator {
        public final NavBackStack backStack = new NavBackStack();

        Navigator() {
            backStack.add(MainScreenNavKey.INSTANCE);
        }

        /** Opens the screen of key above the current one. */
        public final void navigate(NavKey key) {
            backStack.add(key);
        }

        /** Back to the screen below (a screen's back arrow, system back). */
        public final void popBackStack() {
            CollectionsKt.removeLastOrNull(backStack);
        }
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreferencesProvider.get(this).registerOnSharedPreferenceChangeListener(numberListener);
        // Opened for one screen (the list's status row, MainActivityAction 9): that screen above the main list.
        Object screen = getIntent().getSerializableExtra("pref_screen");
        if (screen instanceof NavKey) {
            navigator.navigate((NavKey) screen);
        }
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1525384582, true, new PreferenceComposable(this, 1)));
    }

    @Override
    protected final void onDestroy() {
        PreferencesProvider.get(this).unregisterOnSharedPreferenceChangeListener(numberListener);
        super.onDestroy();
    }

    /** The screen's content (PreferenceComposable 5, in the theme and a surface): the navigation. */
    public final void Content(int changed, Composer composer) {
        MainPreferenceContentKt.MainPreferenceContent(this, composer, changed);
    }

    /** The proxy saved in the privacy screen's proxy dialog goes to the running service. */
    @Override
    public final void onProxySettingsChanged(int type, String host, int port, boolean peersToo, boolean requiresAuth,
            String username, String password) {
        dispatch((service, continuation) -> {
            ((TorrentDownloaderService) service).getLibtorrent().setProxy(type, host, port, peersToo, requiresAuth, username,
                    password);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Runs the action (service, continuation) in the service's scope once the main thread is done
     * with its current work: callers store the setting right after dispatching, and the service
     * reads it from the preferences. Without a bound service it runs nowhere; the service reads
     * the preferences at its start.
     */
    public final void dispatch(Function2 action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TorrentDownloaderService service = torrentService;
            if (service != null) {
                service.launchAction(action);
            }
        });
    }
}
