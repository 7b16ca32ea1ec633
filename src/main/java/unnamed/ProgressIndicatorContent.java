/*
 * Composable lambda that stores a progress indicator's modifier, colors, stroke width, stroke cap
 * and alpha. When invoked, it renders ProgressIndicator.indicator with those values.
 */
package unnamed;

public final class ProgressIndicatorContent
    implements Function2
{
    public final Modifier3 modifier;

    public final long color;

    public final float strokeWidth;

    public final long trackColor;

    public final int strokeCap;

    public final float alpha;

    public ProgressIndicatorContent(Modifier3 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float alpha, int changed)
    {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        UiComposer composer;
        composer = (UiComposer)object;
        // The second invoke argument is not read. The flags passed on are derived by
        // updateChangedFlags from the constant 1.
        int changed = LifecycleScopes.updateChangedFlags(1);
        ProgressIndicator.indicator(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.alpha, composer, changed);
        return UnitValue.INSTANCE;
    }
}
