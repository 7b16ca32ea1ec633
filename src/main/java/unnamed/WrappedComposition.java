/*
 * Ties a composition on an Android compose view to a lifecycle: destroy disposes it, and create
 * applies its content again once the view is ready.
 */
package unnamed;

import com.welvano.flud.paid.R;

public final class WrappedComposition implements j40, qj1 {
    public d21 content = l30.a;
    public uj1 parent;
    public final fc view;
    public boolean disposed;
    public final p40 original;

    public WrappedComposition(fc androidComposeView, p40 original) {
        this.view = androidComposeView;
        this.original = original;
    }

    public final void dispose() {
        // Clearing the tag and removing the observer happen once, but original.p() runs on every
        // call.
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            uj1 lifecycle = this.parent;
            if (lifecycle != null) {
                lifecycle.f(this);
            }
            this.parent = null;
        }
        this.original.p();
    }

    @Override
    public final void m(sj1 source, hj1 event) {
        if (event == hj1.ON_DESTROY) {
            dispose();
            return;
        }
        // Events other than create and destroy are ignored, and so is any event after disposal.
        if (event != hj1.ON_CREATE || this.disposed) {
            return;
        }
        setContent(this.content);
    }

    public final void setContent(d21 content) {
        // The content is not applied now; cf runs with this and the content once the view is ready
        // for composition.
        cf callback = new cf(9, this, content);
        this.view.setOnReadyForComposition(callback);
    }
}
