/*
 * Abstract Android ViewGroup base that subclasses complete by supplying the content view and
 * bodies for f and h.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeHostView extends ViewGroup implements xz1, q30, s52, g22 {
    public abstract View getContentView();

    @Override
    public abstract void f();

    @Override
    public abstract void h();

    protected ComposeHostView(Context context) {
        super(context);
    }
}
