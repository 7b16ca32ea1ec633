package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;

import kotlinx.coroutines.flow.StateFlow;

/** Compose helpers DynamicColorTheme calls under this name. */
public final class CollectAsState {
    private CollectAsState() {
    }

    /**
     * StateFlow.collectAsState(context): the shrinker removed context (always the default) with
     * the $default mask, and $changed (always 0).
     */
    @SuppressWarnings("rawtypes")
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** A colour resource in context's theme as a packed Color (what material3's dynamic schemes read). */
    public static long colorResource(Context context, int id) {
        return ColorKt.Color(context.getResources().getColor(id, context.getTheme()));
    }
}
