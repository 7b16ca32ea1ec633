package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;

/** Compose helpers DynamicColorTheme, MainActivity and the list's top bar call under this name. */
public final class CollectAsState {
    /** The link dialog's title (MainActivityScreen.LinkDialogTitle), a composable lambda. */
    @SuppressWarnings("rawtypes")
    public static final Function2 iconContent = ComposableLambdaKt.composableLambdaInstance(-1522416931, false,
            (Function2) (composer, changed) -> {
                MainActivityScreen.LinkDialogTitle((Composer) composer, 0);
                return Unit.INSTANCE;
            });

    /** The torrent list's status rows' buttons (TorrentList.ShowConnectivityStatus): low memory's dismiss. */
    @SuppressWarnings("rawtypes")
    public static final Function3 LOW_MEMORY_ACTION = ComposableLambdaKt.composableLambdaInstance(-1203516284, false,
            (Function3) (scope, composer, changed) -> {
                TorrentListPages.StatusRowLabel(R.string.dismiss, (Composer) composer, 0);
                return Unit.INSTANCE;
            });

    /** The settings button of a pause reason's row. */
    @SuppressWarnings("rawtypes")
    public static final Function3 REQUIREMENT_ACTION = ComposableLambdaKt.composableLambdaInstance(1630187349, false,
            (Function3) (scope, composer, changed) -> {
                TorrentListPages.StatusRowLabel(R.string.settings, (Composer) composer, 0);
                return Unit.INSTANCE;
            });

    /** The settings button of the missing network interface's row. */
    @SuppressWarnings("rawtypes")
    public static final Function3 INTERFACE_ACTION = ComposableLambdaKt.composableLambdaInstance(-760330894, false,
            (Function3) (scope, composer, changed) -> {
                TorrentListPages.StatusRowLabel(R.string.settings, (Composer) composer, 0);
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

    /**
     * TextButton(onClick, content) as the list's status rows call it: the shrinker left seven of its
     * parameters; modifier, enabled, shape, colors and elevation always take their defaults (bits
     * 1 to 5 of defaults). Its $changed layout after the shrinker is unknown, so the button gets 0
     * ("uncertain"), which only costs skipping.
     */
    @SuppressWarnings("rawtypes")
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int defaults) {
        TorrentListPages.StatusRowButton(onClick, content, composer, 0);
    }
}
