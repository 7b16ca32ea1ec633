/*
 * Holds the nine arguments of one ContentBuilder.render call so that the call can be made later.
 * invoke casts its first argument to the composer, ignores the second and returns the unit value.
 */
package unnamed;

public final class ContentLambda3 implements BlockFunction2 {
    public final int flags;
    public final BlockFunction0 isEnabled;
    public final BlockFunction onClick;
    public final BlockFunction2 onLongPress;
    public final BlockFunction0 onTorrentStatusChange;
    public final boolean checked;
    public final String label;
    public final int value;
    public final int changedFlags;

    /**
     * Each value is stored as given, with no null checks.
     */
    public ContentLambda3(String label, boolean checked, int value, int flags, BlockFunction0 isEnabled, BlockFunction onClick, BlockFunction2 onLongPress, BlockFunction0 onTorrentStatusChange, int changedFlags) {
        this.label = label;
        this.checked = checked;
        this.value = value;
        this.flags = flags;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.onTorrentStatusChange = onTorrentStatusChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object t) {
        UiComposer composer = (UiComposer) object;
        // The lowest bit is set in the stored changed flags before they go through
        // updateChangedFlags. For example, a stored 4 is passed in as 5.
        int i = LifecycleScopes.updateChangedFlags(this.changedFlags | 1);
        ContentBuilder.render(this.label, this.checked, this.value, this.flags, this.isEnabled, this.onClick, this.onLongPress, this.onTorrentStatusChange, composer, i);
        return UnitValue.INSTANCE;
    }
}
