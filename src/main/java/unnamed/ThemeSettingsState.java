/*
 * Holder for a context, two callbacks, an enabled flag and eight by0 selections, all in public
 * mutable fields; a() returns enabledFlag.
 */
package unnamed;

public final class ThemeSettingsState implements zx0 {
    public vh2 executionContext;
    public z11 onDismiss;
    public z11 onChange;
    public boolean enabledFlag;
    public by0 selectedView;
    public by0 selectedSort;
    public by0 selectedFilter;
    public by0 selectedLabel;
    public by0 selectedTag;
    public by0 selectedFile;
    public by0 selectedFolder;
    public by0 selectedTorrent;

    @Override
    public final boolean a() {
        return enabledFlag;
    }
}
