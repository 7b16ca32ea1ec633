package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearance {
    public static void clearAppearance(WindowInsetsController insetsController, int mask) {
        // Appearance 0 clears every flag in mask and leaves flags outside it unchanged.
        insetsController.setSystemBarsAppearance(0, mask);
    }

    // 16 is the light navigation bars appearance flag.
    public static void setLightNavigationBars(WindowInsetsController insetsController, int appearance) {
        // Only bit 16 of appearance takes effect.
        insetsController.setSystemBarsAppearance(appearance, 16);
    }

    // 8 is the light status bars appearance flag.
    public static void setLightStatusBars(WindowInsetsController insetsController, int appearance) {
        insetsController.setSystemBarsAppearance(appearance, 8);
    }
}
