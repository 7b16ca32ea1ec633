/*
 * Handles view attach and detach events for several kinds of owner. The type given to the
 * constructor decides which class the target is cast to and what each callback does. Type 0
 * registers the ee's component callbacks on the application context when the view attaches and
 * unregisters them when it detaches. The ee's d field tracks the registered state so neither step
 * repeats. Types 1 and 2 remove a global layout listener when the view detaches, then stop
 * listening to the view. Type 3 calls e() on an l0 unless an ancestor view is tagged as a pooling
 * container. Any other type stops listening and calls e(null) on a qz2.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.welvano.flud.paid.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Chooses the branch in both callbacks; only type 0 does anything on attach.
     */
    public final int type;
    /**
     * Cast according to type: ee for 0, xw for 1, rz2 for 2, l0 for 3, and qz2 for any other
     * value.
     */
    public final Object target;

    public AttachStateListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void skipAttached(View view) {
    }

    private final void skipDetached(View view) {
    }

    private final void skipAttachedView(View view) {
    }

    private final void skipDetachedView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 0:
                ee eeVar = (ee) this.target;
                Context context = view.getContext();
                // If d is already true, the view attached again before a detach, so eeVar.e is not
                // registered a second time.
                if (eeVar.d) {
                    return;
                }
                context.getApplicationContext().registerComponentCallbacks(eeVar.e);
                eeVar.d = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ee eeVar = (ee) obj;
                Context context = view.getContext();
                // Unregisters only while d is true, so a detach with no matching attach does
                // nothing.
                if (eeVar.d) {
                    context.getApplicationContext().unregisterComponentCallbacks(eeVar.e);
                    eeVar.d = false;
                    return;
                }
                return;
            case 1:
                xw xwVar = (xw) obj;
                ViewTreeObserver viewTreeObserver = xwVar.C;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver stored earlier can go dead, and a dead observer throws if
                    // listeners are removed from it. The view's current observer replaces it
                    // before the removal.
                    if (!viewTreeObserver.isAlive()) {
                        xwVar.C = view.getViewTreeObserver();
                    }
                    xwVar.C.removeGlobalOnLayoutListener(xwVar.n);
                }
                // After this call the listener gets no more events from this view, so it acts only
                // once.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                rz2 rz2Var = (rz2) obj;
                ViewTreeObserver viewTreeObserver2 = rz2Var.t;
                if (viewTreeObserver2 != null) {
                    // Handled the same way as type 1, but using rz2's t and n fields.
                    if (!viewTreeObserver2.isAlive()) {
                        rz2Var.t = view.getViewTreeObserver();
                    }
                    rz2Var.t.removeGlobalOnLayoutListener(rz2Var.n);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                l0 l0Var = (l0) obj;
                ViewParent parent = l0Var.getParent();
                am3 am3Var = am3.m;
                // Skip disposal while any ancestor is a pooling container
                Iterator it = (parent == null ? mn0.a : new TransformSequence(new kn2(4, parent), am3Var)).iterator();
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof View) {
                        ((View) viewParent).getClass();
                        // Only a Boolean tag counts. A missing tag, or a tag of any other type,
                        // counts as false and the walk moves on.
                        Object tag = ((View) viewParent).getTag(R.id.is_pooling_container_tag);
                        Boolean bool = null;
                        if (tag instanceof Boolean) {
                            bool = (Boolean) tag;
                        }
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                }
                // Reached only when no ancestor view has a true pooling-container tag.
                l0Var.e();
                return;
            default:
                // Stops listening first, then passes null to e on the qz2.
                view.removeOnAttachStateChangeListener(this);
                ((qz2) obj).e(null);
                return;
        }
    }
}
