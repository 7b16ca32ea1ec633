package unnamed;

/**
 * Captures twelve o11 values and a modifier and forwards them unchanged to CoroutineLauncher.i.
 * The trailing int constructor argument is not stored.
 */
public final class ParamsLambda implements d21 {
    public final o11 title;
    public final o11 subtitle;
    public final o11 icon;
    public final o11 iconTint;
    public final o11 fontSize;
    public final o11 padding;
    public final o11 background;
    public final o11 border;
    public final o11 shadow;
    public final o11 elevation;
    public final o11 textColor;
    public final o11 alpha;
    public final uu1 modifier;

    public ParamsLambda(o11 title, o11 subtitle, o11 icon, o11 iconTint, o11 fontSize, o11 padding, o11 background, o11 border, o11 shadow, o11 elevation, o11 textColor, o11 alpha, uu1 modifier, int ignored) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconTint = iconTint;
        this.fontSize = fontSize;
        this.padding = padding;
        this.background = background;
        this.border = border;
        this.shadow = shadow;
        this.elevation = elevation;
        this.textColor = textColor;
        this.alpha = alpha;
        this.modifier = modifier;
    }

    @Override
    public final Object g(Object composable, Object recomposeScope) {
        w21 composer = (w21) composable;
        ((Integer) recomposeScope).getClass();
        // The flag never depends on recomposeScope. It is always d81.K(920350129).
        int flag = d81.K(920350129);
        CoroutineLauncher.i(this.title, this.subtitle, this.icon, this.iconTint, this.fontSize, this.padding, this.background, this.border, this.shadow, this.elevation, this.textColor, this.alpha, this.modifier, composer, flag);
        return oi3.a;
    }
}
