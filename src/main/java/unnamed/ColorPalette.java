package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icons of the file tree's rows (TorrentItemContent): a file shows the one of its kind (kind
 * ordinals 0, 1 and 2 each their own, 3 to 6 a shared one, 7 the default one), a folder the
 * default one. The app's theme (DynamicMaterialTheme) provides it through DynamicColorTheme.local.
 */
public final class ColorPalette {
    public final ImageVector primaryIcon;
    public final ImageVector secondaryIcon;
    public final ImageVector tertiaryIcon;
    public final ImageVector sharedIcon;
    public final ImageVector defaultIcon;

    public ColorPalette(ImageVector primaryIcon, ImageVector secondaryIcon, ImageVector tertiaryIcon, ImageVector sharedIcon,
            ImageVector defaultIcon) {
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.sharedIcon = sharedIcon;
        this.defaultIcon = defaultIcon;
    }
}
