/*
 * Hosts one view as a FrameLayout child, created on that view's context, and keeps a
 * CollapsibleActionView-typed reference to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements xz {
    public final CollapsibleActionView actionView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        // A view that does not implement CollapsibleActionView throws ClassCastException here,
        // before addView runs.
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }
}
