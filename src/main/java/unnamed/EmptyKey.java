package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty under the name the decompiled lambdas read it by (EMPTY: nothing remembered yet). */
public final class EmptyKey {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private EmptyKey() {
    }
}
