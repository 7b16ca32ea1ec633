package unnamed;

/** One tone of the app's seed colour (DynamicColorTheme.seedPalette), as an ARGB int. */
public final class AccentColors {
    public final int accent;

    public AccentColors(int accent) {
        this.accent = accent;
    }
}
