/*
 * Runs process setup, a one-time preference migration and theme application at startup. On API
 * 28+, each non-main process gets its own WebView data directory suffix, and a file under the app
 * data directory is removed. onCreate migrates old theme values when the recorded version is
 * older. applyPreferences then loads three preferences into the static state flows and sets the
 * AppCompat night mode. Dynamic colors are applied to activities only when that flag ends up true.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.google.android.material.color.DynamicColors;
import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.crashlytics.FludCrashlytics;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseApplication extends Application {

    /**
     * Each writable flow has a read-only StateFlow view beside it; the start values 2, false and 1
     * match the defaults applyPreferences reads with.
     */
    public static final MutableStateFlow themeFlow = StateFlowKt.MutableStateFlow(2);
    public static final StateFlow themeState = FlowKt.asStateFlow(themeFlow);

    public static final MutableStateFlow dynamicColorFlow = StateFlowKt.MutableStateFlow(false);
    public static final StateFlow dynamicColorState = FlowKt.asStateFlow(dynamicColorFlow);

    public static final MutableStateFlow darkThemeFlow = StateFlowKt.MutableStateFlow(1);
    public static final StateFlow darkThemeState = FlowKt.asStateFlow(darkThemeFlow);

    public static void applyPreferences(SharedPreferences sharedPreferences) {
        MutableStateFlow mutableStateFlow;
        Object valueOrDefault;

        // Update theme
        mutableStateFlow = themeFlow;
        // Theme values are stored as strings, so a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        valueOrDefault = Integer.parseInt(sharedPreferences.getString("theme", "2"));
        mutableStateFlow.setValue(valueOrDefault);

        // Update dynamic color flag
        mutableStateFlow = dynamicColorFlow;
        // Dynamic color is forced off below API 31, whatever the stored preference says.
        valueOrDefault = Build.VERSION.SDK_INT >= 31
                ? sharedPreferences.getBoolean("use_dynamic_color", false)
                : false;
        mutableStateFlow.setValue(valueOrDefault);

        // Update dark theme
        mutableStateFlow = darkThemeFlow;
        valueOrDefault = Integer.parseInt(sharedPreferences.getString("dark_theme", "1"));
        mutableStateFlow.setValue(valueOrDefault);

        // Resolve preferred night mode
        int mode;
        int themeMode = ((Number) themeState.getValue()).intValue();
        // Maps theme to AppCompat night modes: 0 gives MODE_NIGHT_NO (1), 1 and 3 give
        // MODE_NIGHT_YES (2), and any other value gives MODE_NIGHT_NO. Theme 2 gives
        // MODE_NIGHT_FOLLOW_SYSTEM (-1) on API 29+ and MODE_NIGHT_AUTO_BATTERY (3) below that, so
        // theme 2 on API 28 gives 3.
        switch (themeMode) {
            case 0:
                mode = 1;
                break;
            case 1:
                mode = 2;
                break;
            case 2:
                mode = (Build.VERSION.SDK_INT < 29)
                        ? 3
                        : -1;
                break;
            case 3:
                mode = 2;
                break;
            default:
                mode = 1;
                break;
        }

        // Apply night mode if valid and different
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    /**
     * On API 28+, builds a path below the parent of getFilesDir() from the optional process suffix
     * and deletes the file there if it exists; exceptions are logged under FludApplication, not
     * thrown.
     */
    public final void deleteGhostLockFile(String processSuffix) {
        if (Build.VERSION.SDK_INT >= 28) {
            String suffix = processSuffix == null ? "" : "".concat(processSuffix);

            File dataDirectory = getFilesDir().getParentFile();
            File dir = new File(dataDirectory, suffix);

            File lockFile = new File(dir, "");

            if (lockFile.exists()) {
                try {
                    lockFile.delete();
                } catch (Exception e) {
                    Log.e("FludApplication", "Could not delete ghost lock file", e);
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // WebView.setDataDirectorySuffix must run before WebView is first used in the process, so
        // it is done this early; a separate suffix keeps non-main processes off the main process's
        // WebView data directory.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();

            boolean isMainProcess = Intrinsics.areEqual(packageName, processName);
            if (!isMainProcess) {
                // Isolate WebView data directory if outside main process
                WebView.setDataDirectorySuffix(processName);
                // Delete ghost lock file
                deleteGhostLockFile(processName);
            } else {
                deleteGhostLockFile(null);
            }
        }
    }

    public final void configureAnalytics() {
        boolean shouldEnableAnalytics = true;
        // Analytics and crash reporting share one flag: it stays on unless the first boolean read
        // is true, and then allow_usage_statistics decides, defaulting to off.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("", false)) {
            shouldEnableAnalytics = prefs.getBoolean("allow_usage_statistics", false);
        }

        FludAnalytics.Companion.getClass();
        FludAnalytics analytics = new FludAnalytics();
        analytics.setAnalyticsCollectionEnabled(shouldEnableAnalytics);

        FludCrashlytics crashlytics = FludCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(shouldEnableAnalytics);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            boolean isMainProcess = Intrinsics.areEqual(processName, packageName);
            if (!isMainProcess) {
                String dataDirSuffix = processName;
                WebView.setDataDirectorySuffix("" + dataDirSuffix);
            }
        }

        String key = "key_last_version";
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int lastVersionCode = sharedPreferences.getInt(key, -1);
        // Runs for every stored version below 100008352, including a fresh install where the
        // missing key reads as -1, and records 100008352 so later launches skip it.
        if (lastVersionCode < 100008352) {
            // An upgrade step ran here (ga0.n(this)); its code is in no source file and is not identified.

            // Migrate old preferences if needed
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, 100008352);
            // A negative version means no earlier install was recorded, so only the new version is
            // written.
            if (lastVersionCode >= 0) {
                Log.i("FludApplication", "Upgrading version from " + lastVersionCode + "");

                // Very old installs renumber theme: 1 becomes 0, 2 becomes 1, and other values are
                // kept, so a stored 2 is written back as 1.
                if (lastVersionCode <= 40) {
                    int theme = Integer.parseInt(
                            sharedPreferences.getString("theme", "0")
                    );
                    switch (theme) {
                        case 1:
                            theme = 0;
                            break;
                        case 2:
                            theme = 1;
                            break;
                    }
                    editor.putString("theme", String.valueOf(theme));
                }

                // Reads go to sharedPreferences, not the editor, so this step sees the
                // pre-migration theme. For version 40 with theme 3, the first step writes theme 3,
                // then this step writes dark_theme 3 and theme 1, and the later theme 1 wins.
                if (lastVersionCode <= 4000000) {
                    int theme = Integer.parseInt(sharedPreferences.getString("theme", "2"));
                    switch (theme) {
                        case 3:
                            editor.putString("dark_theme", "3");
                            editor.putString("theme", "1");
                            break;
                    }
                }

            }
            editor.apply();
        }

        // apply updates the in-memory preferences at once, so migrated values are visible here
        // before the disk write finishes.
        applyPreferences(sharedPreferences);

        boolean dynamicColorsEnabled = (boolean) dynamicColorFlow.getValue();
        if (dynamicColorsEnabled) {
            DynamicColors.applyToActivitiesIfAvailable(this);
        }
    }
}
