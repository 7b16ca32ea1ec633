package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw sequences of Kotlin code that the shrinker outlined into static methods of one class. */
public final class dt0 {
    private dt0() {
    }

    /** The exhaustive `when` that met a value it has no branch for. */
    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
