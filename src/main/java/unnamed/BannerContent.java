/*
 * Composable lambda that checks the changed flags before doing anything. When the body must run,
 * it provides the stored TouchConfig through the localTouchConfig composition local. Inside that
 * scope it renders a TorrentProgressContent built from the stored color, enabled flag, modifier
 * and duration provider. Otherwise it skips to the group end.
 */
package unnamed;

public final class BannerContent
    implements Function2
{
    public final TouchConfig theme;

    public final long color;

    public final boolean enabled;

    public final Modifier3 modifier;

    public final DurationProvider textStyle;

    public BannerContent(TouchConfig theme, long color, boolean enabled, Modifier3 modifier, DurationProvider textStyle)
    {
        this.theme = theme;
        this.color = color;
        this.enabled = enabled;
        this.modifier = modifier;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {
        UiComposer composer;
        composer = (UiComposer)o;
        int intvar2 = (Integer)o2;
        // Bit 0 of the changed flags is passed as the first argument, and whether the low two bits
        // differ from 2 is passed as the second. For example, flags equal to 2 make the second
        // argument false.
        if(composer.shouldExecute(intvar2 & 1, (intvar2 & 3) != 2))
        {
            ScaffoldHelper.provide(CompositionLocals.localTouchConfig.provides(this.theme), ComposeHelpers.composableLambda(1260045569, new TorrentProgressContent(this.color, this.enabled, this.modifier, this.textStyle), composer), composer, 56);
        }
        else
        {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
