package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose pieces under an obfuscated name: runtime's mutableStateOf (structural equality),
 * produceState (a details screen's piece-map style) and material3's Scaffold (the privacy screen's).
 */
@SuppressWarnings("rawtypes")
public final class n61 {
    private n61() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState E(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** produceState(initialValue, key1, producer); the shrinker removed its $changed (always 0). */
    public static State H(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initialValue, key1, producer, composer, 0);
    }

    /** material3's Scaffold (RuntimeSupport.scaffold). */
    public static void b(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        RuntimeSupport.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
