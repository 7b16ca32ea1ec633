package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose pieces under an obfuscated name (the privacy screen's): nestedScroll and AlertDialog. */
@SuppressWarnings("rawtypes")
public final class kl2 {
    private kl2() {
    }

    public static Modifier A(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return ComposeSupport.nestedScroll(modifier, connection, dispatcher);
    }

    /** material3's AlertDialog as the shrinker left it (DialogsSupport.AlertDialog). */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        DialogsSupport.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, changed1, defaults);
    }
}
