package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's AlertDialog under the name MainActivity calls it by. */
@SuppressWarnings("rawtypes")
public final class ScaffoldHelper {
    private ScaffoldHelper() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
     * properties): the shrinker removed icon and tonalElevation (always their defaults, bits 4 and
     * 12 of the mask); they are put back here and the caller's bits passed on unchanged.
     */
    public static void Scaffold(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        AlertDialogMirrorKt.AlertDialogMirror(onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, 0f, properties, composer, changed,
                changed1, defaults | (1 << 4) | (1 << 12));
    }
}
