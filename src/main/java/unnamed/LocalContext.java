package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** compose-ui's Android composition locals under the names DynamicColorTheme reads them by. */
public final class LocalContext {
    public static final ProvidableCompositionLocal<Configuration> LocalConfigurationKey =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Context> LocalContextKey =
            AndroidCompositionLocals_androidKt.getLocalContext();

    private LocalContext() {
    }
}
