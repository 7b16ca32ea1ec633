package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The Kotlin runtime's failures under the name the decompiled code throws them by. */
public final class Errors {
    private Errors() {
    }

    /** An exhaustive when met a value none of its branches covers. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
