/*
 * Switches light status-bar and navigation-bar appearance for a window. With a window present it
 * flips bits in the decor view's system UI visibility. Otherwise it sets or clears the matching
 * appearance bit on the insets controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper extends PreferencesProvider {
    public final WindowInsetsController insetsController;
    public final Window window;

    public WindowInsetsHelper(Window window) {
        WindowInsetsController insetsController;
        insetsController = window.getInsetsController();
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        // 16 is both the legacy light-navigation-bar UI flag and the light-navigation-bars
        // appearance bit, hence it is passed twice.
        setSystemBarsFlags(16, 16, light);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // 8192 is the legacy light-status-bar UI flag, while the matching appearance bit is 8.
        setSystemBarsFlags(8192, 8, light);
    }

    // legacy system UI flags are used when a window is present, the insets controller otherwise
    public final void setSystemBarsFlags(int viewFlags, int appearance, boolean enabled) {
        Window window = this.window;
        if (window != null) {
            View decorView = window.getDecorView();
            if (enabled) {
                // ORing keeps all other bits: visibility 16 with viewFlags 8192 becomes 8208.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | viewFlags);
                return;
            } else {
                // ANDing with the complement clears only this bit: 8208 with viewFlags 16 becomes
                // 8192.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~viewFlags));
                return;
            }
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (enabled) {
            // Passing the same number as both value and mask turns on just that appearance bit and
            // leaves the rest.
            windowInsetsController.setSystemBarsAppearance(appearance, appearance);
        } else {
            SystemBarsAppearance.clearAppearance(windowInsetsController, appearance);
        }
    }
}
