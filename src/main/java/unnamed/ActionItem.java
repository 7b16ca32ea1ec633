package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

/** One entry of a top bar's action menu (ActionMenu): its label, icon, overflow mode and action (written from its callers). */
public final class ActionItem {
    public final String label;
    public final Painter icon;
    public final OverflowMode overflowMode;
    public final Function0 action;

    public ActionItem(String label, Painter icon, OverflowMode overflowMode, Function0 action) {
        this.label = label;
        this.icon = icon;
        this.overflowMode = overflowMode;
        this.action = action;
    }
}
