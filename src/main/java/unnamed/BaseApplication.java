package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.crashlytics.FludCrashlytics;

import java.io.File;
import java.lang.ref.WeakReference;

public abstract class BaseApplication extends Application {

    public static final c03 themeFlow = kl2.i(2);
    public static final hh2 themeState = new hh2(themeFlow);

    public static final c03 dynamicColorFlow = kl2.i(false);
    public static final hh2 dynamicColorState = new hh2(dynamicColorFlow);

    public static final c03 darkThemeFlow = kl2.i(1);
    public static final hh2 darkThemeState = new hh2(darkThemeFlow);

    public bt3 preferences;

    public static void applyPreferences(SharedPreferences sharedPreferences) {
        c03 mutableStateFlow;
        Object valueOrDefault;

        // Update theme
        mutableStateFlow = themeFlow;
        valueOrDefault = Integer.parseInt(sharedPreferences.getString("theme", "2"));
        mutableStateFlow.j(null, valueOrDefault);

        // Update dynamic color flag
        mutableStateFlow = dynamicColorFlow;
        valueOrDefault = Build.VERSION.SDK_INT >= 31
                ? sharedPreferences.getBoolean("use_dynamic_color", false)
                : false;
        mutableStateFlow.j(null, valueOrDefault);

        // Update dark theme
        mutableStateFlow = darkThemeFlow;
        valueOrDefault = Integer.parseInt(sharedPreferences.getString("dark_theme", "1"));
        mutableStateFlow.j(null, valueOrDefault);

        // Resolve preferred night mode
        int mode;
        int themeMode = ((Number) themeState.f.getValue()).intValue();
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
        uk appCompatManager = wk.f;
        switch (mode) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 3:
                if (wk.g != mode) {
                    wk.g = mode;
                    synchronized (wk.m) {
                        ao instances = wk.l;
                        vn iterator = new vn(instances);
                        while (iterator.hasNext()) {
                            wk instance = (wk) ((WeakReference) iterator.next()).get();
                            if (instance != null) {
                                ((il) instance).m(true, true);
                            }
                        }
                    }
                    return;
                } else {
                    return;
                }
            default:
                Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        }
    }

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
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();

            boolean isMainProcess = yw.j(packageName, processName);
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
        SharedPreferences prefs = x81.A(this);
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
            boolean isMainProcess = yw.j(processName, packageName);
            if (!isMainProcess) {
                String dataDirSuffix = processName;
                WebView.setDataDirectorySuffix("" + dataDirSuffix);
            }
        }

        String key = "key_last_version";
        SharedPreferences sharedPreferences = x81.A(this);
        int lastVersionCode = sharedPreferences.getInt(key, -1);
        if (lastVersionCode < 100008352) {
            ga0.n(this);

            // Migrate old preferences if needed
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, 100008352);
            if (lastVersionCode >= 0) {
                Log.i("FludApplication", "Upgrading version from " + lastVersionCode + "");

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

        applyPreferences(sharedPreferences);

        boolean dynamicColorsEnabled = (boolean) dynamicColorFlow.getValue();
        if (dynamicColorsEnabled) {
            int[] supportedThemes = bl0.a;
            b51 options = new b51(7);
            registerActivityLifecycleCallbacks(new al0());
        }

        preferences = new bt3(26);
    }
}
