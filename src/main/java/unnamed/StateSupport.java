package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3's Scaffold (RuntimeSupport.scaffold) under the name the bandwidth screen calls it by. */
@SuppressWarnings("rawtypes")
public final class StateSupport {
    private StateSupport() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        RuntimeSupport.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /** mutableStateOf(value) with the structural policy, as the advanced screen calls it. */
    public static androidx.compose.runtime.MutableState mutableStateOf(Object value) {
        return RuntimeSupport.mutableStateOf(value);
    }
}
