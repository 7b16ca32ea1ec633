package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;

/** material3's rememberTopAppBarState under the name the settings screens call it by. */
public final class TopBarSupport {
    private TopBarSupport() {
    }

    /** rememberTopAppBarState() with its three offsets at their defaults. */
    public static TopAppBarState rememberTopBarState(Composer composer) {
        return AppBarKt.rememberTopAppBarState(0f, 0f, 0f, composer, 0, 7);
    }
}
