package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/** Static members the shrinker merged under one obfuscated name (TextUnitKt, StringResources). */
public final class kb1 {
    private kb1() {
    }

    /** Int.sp, as the packed TextUnit. */
    public static long s(int value) {
        return TextUnitKt.getSp(value);
    }

    /** stringResource(id); the shrinker removed its $changed (always 0). */
    public static String x(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs); the shrinker removed its $changed (always 0). */
    public static String y(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(formatArgs, formatArgs.length), composer, 0);
    }
}
