package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icons of the file tree's rows (TorrentItemContent): a file shows the one of its kind (kind
 * ordinals 0, 1 and 2 each their own, 3 to 6 a shared one, 7 the default one), a folder the
 * default one; and the colour of a warning. The app's theme (DynamicMaterialTheme) provides it
 * through DynamicColorTheme.local (ColorLocals.localPalette).
 */
public final class ColorPalette {
    public final ImageVector primaryIcon;
    public final ImageVector secondaryIcon;
    public final ImageVector tertiaryIcon;
    public final ImageVector sharedIcon;
    public final ImageVector defaultIcon;
    /**
     * The colour of a warning under a field (the details' add-peers field, ComposeLambda2 3), as a
     * packed Color (sRGB ARGB in the high 32 bits); the app's own value did not survive: material's
     * error red.
     */
    public final long warningColor = 0xFFB3261EL << 32;

    public ColorPalette(ImageVector primaryIcon, ImageVector secondaryIcon, ImageVector tertiaryIcon, ImageVector sharedIcon,
            ImageVector defaultIcon) {
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.sharedIcon = sharedIcon;
        this.defaultIcon = defaultIcon;
    }
}
