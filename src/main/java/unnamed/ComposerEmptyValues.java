package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the "nothing remembered" marker) under the name MainActivity reads it by. */
public final class ComposerEmptyValues {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerEmptyValues() {
    }
}
