package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.io.CloseableKt and kotlin.jvm.internal.Intrinsics under an obfuscated name. */
public final class yw {
    private yw() {
    }

    /** closeFinally: closes after a failure, the close's own failure added as suppressed. */
    public static void n(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void I(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual: equals, null-safe. */
    public static boolean j(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
