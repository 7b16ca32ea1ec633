package unnamed;

import androidx.compose.runtime.Composer;

/** ui's stringResource under the name the first-run storage page calls it by (the same member as kb1.x). */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return kb1.x(id, composer);
    }

    /** Int.sp, as the packed TextUnit (the same member as kb1.s). */
    public static long sp(int value) {
        return kb1.s(value);
    }
}
