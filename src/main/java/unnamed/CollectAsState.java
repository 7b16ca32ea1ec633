package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/** Compose helpers DynamicColorTheme, MainActivity and the list's top bar call under this name. */
public final class CollectAsState {
    /** The link dialog's title (MainScreenContent.LinkDialogTitle), a composable lambda. */
    @SuppressWarnings("rawtypes")
    public static final Function2 iconContent = ComposableLambdaKt.composableLambdaInstance(-1522416931, false,
            (Function2) (composer, changed) -> {
                MainScreenContent.LinkDialogTitle((Composer) composer, 0);
                return Unit.INSTANCE;
            });

    /** The torrent list's top bar title (SettingsComposable 4): the app's name. */
    @SuppressWarnings("rawtypes")
    public static final Function2 topBarTitle = ComposableLambdaKt.composableLambdaInstance(-1169524594, false,
            (Function2) (composer, changed) -> {
                w83.b(StringResources.stringResource(com.welvano.flud.paid.R.string.app_name, (Composer) composer), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
                return Unit.INSTANCE;
            });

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

    /** A details cell's click and long click (DetailsCells.clickable). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier clickable(Modifier modifier, Function0 onClick, Function0 onLongClick) {
        return DetailsCells.clickable(modifier, onClick, onLongClick);
    }
}
