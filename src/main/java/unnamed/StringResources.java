package unnamed;

import androidx.compose.runtime.Composer;

/** ui's stringResource under the names the first-run storage page and the add screen call it by (the same member as kb1.x). */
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

    /** The same string, under the name the add screen's tabs call it by. */
    public static String getString(int id, Composer composer) {
        return kb1.x(id, composer);
    }
}
