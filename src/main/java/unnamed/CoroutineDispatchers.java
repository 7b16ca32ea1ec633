package unnamed;

import androidx.compose.ui.Modifier;

/** foundation-layout's fillMaxWidth under the name the details' rows (TorrentInfoContent) call it by. */
public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
