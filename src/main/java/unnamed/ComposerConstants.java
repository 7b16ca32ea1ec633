package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty (an empty slot) under the name the settings screens read it by. */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;

    private ComposerConstants() {
    }
}
