package unnamed;

public final class ComposeFunction implements d21 {
    public final Modifier3 drawable;
    public final boolean enabled;
    public final o11 onClick;
    public final ChangeHandler source;
    public final String title;
    public final int tint;
    public final int changed;
    public final boolean checked;
    public final int iconSize;

    public ComposeFunction(Modifier3 modifier, boolean enabled, o11 function0, ChangeHandler focusChangedNode, int tint, int i, boolean checked, String title, int changed) {
        this.drawable = modifier;
        this.enabled = enabled;
        this.onClick = function0;
        this.source = focusChangedNode;
        this.tint = tint;
        this.iconSize = i;
        this.checked = checked;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object g(Object o, Object obj) {
        w21 indicationRes = (w21) o;
        ((Integer) obj).intValue();
        int checked = LifecycleScopes.K(this.changed | 1);
        AndroidComposeUtils.a(this.drawable, this.enabled, this.onClick, this.source, tint, this.iconSize, this.checked, this.title, indicationRes, checked);
        return oi3.a;
    }
}
