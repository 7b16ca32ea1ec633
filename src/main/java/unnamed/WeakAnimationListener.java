/*
 * An im0 listener that calls c on a SwitchCompat at both onStart and onStop. It holds the switch
 * through a WeakReference, so it does not keep the view alive. Once the view is collected, both
 * calls do nothing.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakAnimationListener extends im0 {
    public final WeakReference viewRef;

    public WeakAnimationListener(SwitchCompat switchCompat) {
        this.viewRef = new WeakReference(switchCompat);
    }

    @Override
    public final void onStart() {
        SwitchCompat switchCompat = (SwitchCompat) this.viewRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }

    @Override
    public final void onStop() {
        SwitchCompat switchCompat = (SwitchCompat) this.viewRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }
}
