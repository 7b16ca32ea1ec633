package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw sequences of Kotlin code, outlined by the shrinker. */
public final class Utils {
    private Utils() {
    }

    /** The exhaustive `when` that met a value it has no branch for. */
    public static void throwKotlinNothing() {
        throw new NoWhenBranchMatchedException();
    }
}
