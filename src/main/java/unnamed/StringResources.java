package unnamed;

import androidx.compose.runtime.Composer;

/** ui's stringResource under the names the first-run storage page and the add screen call it by (the same member as kb1.x). */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return kb1.x(id, composer);
    }

    /** A TextUnit of value sp, packed as the decompiled code passes it (unit type 1 in bits 32-39, the float's bits below). */
    public static long sp(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }

    /** The same, under the name the add screen's tabs call it by. */
    public static String getString(int id, Composer composer) {
        return kb1.x(id, composer);
    }
}
