package unnamed;

import com.welvano.flud.paid.R;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Implements d21 by putting many small composable bodies behind one g method, picked by the
 * lambdaId fixed at construction. Ids 0 to 28 have their own case; any other value, negative ones
 * included, falls through to the search icon in default.
 */
// R8 had merged the titles and icons of many screens into this class; here are the feeds
// screen's (20 to 22, 25). The others are in ScreenContentLambdaCases until their screens come in.
public final class ScreenContentLambda implements d21 {
    // Selects which of the merged composable bodies g runs
    public final int lambdaId;

    /**
     * No range check is made here, so an id outside 0 to 28 is accepted and silently renders the
     * default body.
     */
    public ScreenContentLambda(int i) {
        this.lambdaId = i;
    }

    /**
     * Expects the composer as the first argument and the change flags as a boxed Integer second;
     * any other types throw ClassCastException, and a null second argument throws
     * NullPointerException on unboxing. Every case returns the same unit value.
     */
    @Override
    public final Object g(Object composerArg, Object obj) {
        w21 composer = (w21) composerArg;
        int intValue = ((Integer) obj).intValue();
        Unit unit = oi3.a;
        switch (this.lambdaId) {
            case 20:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(StringResources.stringResource(R.string.feed_manager, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            case 21:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 22:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return unit;
            case 25:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(StringResources.stringResource(R.string.remove_this_feed_sure, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            default:
                throw new IllegalArgumentException("no content of id " + this.lambdaId);
        }
    }
}
