package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** ui's LocalContext under the name the status page (ComposableSlot) reads it by. */
public final class LocalContexts {
    public static final ProvidableCompositionLocal<Context> CONTEXT = ContextLocals.context;

    private LocalContexts() {
    }
}
