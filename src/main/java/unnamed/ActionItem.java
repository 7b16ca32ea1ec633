package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

/** One entry of a top bar's action menu (ActionMenu): its label, icon, overflow mode and action (written from its callers). */
public final class ActionItem {
    public final String label;
    public final Painter icon;
    public final OverflowMode overflowMode;
    public final Function0 action;

    /** The icon as a vector (the add screen's Add); none for an action shown as its label (its Cancel). */
    public final ImageVector vector;

    public ActionItem(String label, Painter icon, OverflowMode overflowMode, Function0 action) {
        this.label = label;
        this.icon = icon;
        this.vector = null;
        this.overflowMode = overflowMode;
        this.action = action;
    }

    public ActionItem(String label, ImageVector vector, OverflowMode overflowMode, Function0 action) {
        this.label = label;
        this.icon = null;
        this.vector = vector;
        this.overflowMode = overflowMode;
        this.action = action;
    }
}
