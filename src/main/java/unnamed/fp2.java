package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** The app's scrollbar modifier under its obfuscated name: see ScrollModifiers.scrollFrame. */
public final class fp2 {
    private fp2() {
    }

    public static Modifier c(Modifier modifier, ScrollState state) {
        return ScrollModifiers.scrollFrame(modifier, state);
    }
}
