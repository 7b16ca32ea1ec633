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

    /** The same, under the name the details' files page (ComposeLambda2's default) calls it by. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** check(false) { message }: a coroutine resumed in a state it never suspended in. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
