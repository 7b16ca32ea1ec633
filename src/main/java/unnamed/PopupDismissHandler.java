/*
 * Forwards a PopupWindow's dismissal to its PopupController by calling onDismissed when the popup
 * closes.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    public final PopupController controller;

    public PopupDismissHandler(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss() {
        controller.onDismissed();
    }
}
