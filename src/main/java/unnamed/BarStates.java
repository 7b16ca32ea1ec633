package unnamed;

import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;

/** TopBarSupport under the name the bandwidth screen calls it by. */
public final class BarStates {
    private BarStates() {
    }

    public static TopAppBarState rememberBarState(Composer composer) {
        return TopBarSupport.rememberTopBarState(composer);
    }
}
