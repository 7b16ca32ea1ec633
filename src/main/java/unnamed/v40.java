package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.unit.Density;

/** compose-ui's CompositionLocalsKt under its obfuscated name: its locals, one field each. */
public final class v40 {
    public static final ProvidableCompositionLocal<Density> h = CompositionLocalsKt.getLocalDensity();
    /** LocalFocusManager (the add screen's file search clears the focus on the keyboard's search) */
    public static final ProvidableCompositionLocal<FocusManager> q = CompositionLocalsKt.getLocalFocusManager();

    private v40() {
    }
}
