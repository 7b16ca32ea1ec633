package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Static members MainActivity calls under this name (the app's action button, rememberSaveable, Tasks). */
@SuppressWarnings("rawtypes")
public final class ButtonHelper {
    private ButtonHelper() {
    }

    /**
     * The app's action button (MainActivityScreen.ActionButton): onClick, onLongClick, modifier,
     * enabled, an argument always left at its default, and the content (a column's). Bit 3 of
     * defaults: enabled takes its default, true. Its original $changed layout is unknown, so the
     * button gets 0 ("uncertain"), which only costs skipping.
     */
    public static void button(Function0 onClick, Function0 onLongClick, Modifier modifier, boolean enabled, Object unused,
            Function3 content, Composer composer, int changed, int defaults) {
        MainActivityScreen.ActionButton(onClick, onLongClick, modifier, (defaults & 8) != 0 || enabled, content, composer, 0);
    }

    /**
     * A block of text (the About screen's text and version line, ScreenBodyLambda 2): text and
     * modifier; bit 1 of defaults: the modifier takes its default. Its original $changed layout is
     * unknown, so it gets 0 ("uncertain").
     */
    public static void textBlock(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        AboutPiecesKt.TextBlock(text, (defaults & 2) != 0 ? Modifier.Companion : modifier, composer, 0, 0);
    }

    /** rememberSaveable(inputs, init), the caller's $changed passed on. */
    /**
     * HorizontalPager(state, modifier, ..., beyondViewportPageCount, verticalAlignment, ...,
     * pageContent) as the add screen's body calls it: the shrinker left twelve of its parameters
     * and no $default mask; the ones given here are the state, modifier, pages kept beyond the
     * viewport, alignment and content, the others take the library's defaults.
     */
    @SuppressWarnings("rawtypes")
    public static void pager(PagerState state, Modifier modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            Alignment.Vertical verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object key, Object nestedScroll,
            Object snapPosition, Function4 pageContent, Composer composer, int changed) {
        PagerHost.pager(state, modifier, beyondViewportPageCount, verticalAlignment, pageContent, composer, 0);
    }

    public static Object rememberSavable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init): the add screen's file list keeps its scroll (TorrentFilePage.TorrentCard). */
    public static Object I(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Function0 init, Composer composer, int changed) {
        return TorrentFilePageParts.rememberSaved(inputs, saver, init, composer, 0);
    }

    /** Tasks.forResult(result): a task already completed with result. */
    public static <T> Task<T> completedTask(T result) {
        return Tasks.forResult(result);
    }
}
