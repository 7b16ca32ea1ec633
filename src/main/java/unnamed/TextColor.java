package unnamed;

/**
 * The app's view colours, which DynamicColorTheme builds (toViewColors) and its theme provides
 * through DynamicColorTheme.viewColors: fifteen colours as packed longs, in the order of the
 * constructor. Which role each has is known only where a built screen reads one:
 * selectedItemColor, the background of a selected torrent row (TorrentListItems), is taken to be
 * the fourth (the scheme's surfaceVariant in toViewColors); iconColor, the tint of the first-run
 * storage page's icon, the second (the seed accent).
 */
public final class TextColor {
    public final long[] colors;
    public final long selectedItemColor;
    public final long iconColor;
    /** A peer row's address: taken to be the first (the scheme's onSurface). */
    public final long primaryText;
    /** The status page's state, progress and rate texts: taken to be the fourteenth (neutral2 700). */
    public final long secondaryText;
    /** The status page's progress bar track: taken to be the thirteenth (surfaceContainerHighest). */
    public final long trackColor;
    /** The torrent list's add button: its container taken to be the third (accent1 500), its icon the tenth (surfaceBright). */
    public final long fabContainer;
    public final long fabContent;

    public TextColor(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10,
            long c11, long c12, long c13, long c14) {
        this.colors = new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14};
        this.selectedItemColor = c3;
        this.iconColor = c1;
        this.primaryText = c0;
        this.secondaryText = c13;
        this.trackColor = c12;
        this.fabContainer = c2;
        this.fabContent = c9;
    }
}
