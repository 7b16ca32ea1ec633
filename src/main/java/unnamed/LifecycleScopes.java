package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** lifecycle-runtime's LifecycleOwner.lifecycleScope under the name the activities call it by, and runtime and foundation members. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * LazyColumn as the add screen's files page calls it (TorrentFilePage.TorrentCard): the shrinker
     * kept its state, modifier, content padding, reverse layout and content; the rest are defaults.
     */
    public static void a(int changed, int defaults, Object p2, Object p3, Object p4, Object p5, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.layout.PaddingValues padding, boolean reverseLayout) {
        TorrentFilePageParts.lazyColumn(state, modifier, padding, content, composer, 0);
    }

    /**
     * foundation's LazyColumn as the feeds settings screen's body calls it (SettingsScreenBlocks 0,
     * the shrinker's order): the modifier and the list's content; the other slots (state, padding,
     * arrangements, fling, reverse) keep their defaults, as its mask 510 says.
     */
    public static void lazyColumn(int changed, int defaults, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, BlockFunction content, Composer composer, Object flingBehavior, Modifier modifier,
            Object overscroll, boolean reverseLayout) {
        NetworkPiecesKt.lazyColumn(modifier, content, composer, 0);
    }

    /** runtime's updateChangedFlags (a restart lambda's $changed), which Kotlin callers can not see. */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
