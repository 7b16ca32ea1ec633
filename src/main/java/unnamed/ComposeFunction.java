/*
 * Keeps one full set of ShowConnectivityStatus arguments so that Compose can call that function
 * again with them when its scope recomposes. Calling invoke with a Composer reruns the call with
 * every stored argument. The Integer second argument is read but ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of TorrentList.ShowConnectivityStatus (the list's status rows) with its arguments. */
@SuppressWarnings("rawtypes")
public final class ComposeFunction implements Function2 {
    public final Modifier drawable;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 source;
    public final String title;
    public final int tint;
    public final int changed;
    public final boolean checked;
    public final int iconSize;

    /**
     * The parameter order does not match the field names: i is stored as iconSize, and the
     * Function1 is stored as source.
     */
    public ComposeFunction(Modifier modifier, boolean enabled, Function0 function0, Function1 focusChangedNode, int tint, int i, boolean checked, String title, int changed) {
        this.drawable = modifier;
        this.enabled = enabled;
        this.onClick = function0;
        this.source = focusChangedNode;
        this.tint = tint;
        this.iconSize = i;
        this.checked = checked;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        Composer indicationRes = (Composer) o;
        ((Integer) obj).intValue();
        // Setting bit 0 of the stored flags before updateChangedFlags asks the callee to run again
        // even if its arguments look unchanged.
        int checked = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TorrentList.ShowConnectivityStatus(this.drawable, this.enabled, this.onClick, this.source, tint, this.iconSize, this.checked, this.title, indicationRes, checked);
        return Unit.INSTANCE;
    }
}
