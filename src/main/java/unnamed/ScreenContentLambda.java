package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 by putting many small composable bodies behind one invoke method, picked by the
 * lambdaId fixed at construction.
 */
// R8 had merged the static composable lambdas of several app screens into this class; here are the
// back icons (0, 4, 27: 0 is the torrent list's search and multi-select bars', ArrowBackIconHolder's),
// the session screen's refresh icon (23), the feeds screen's titles and icons (20 to 22, 25) and the
// bandwidth settings' titles (2, 3), the feeds settings' (26) and the advanced settings' network
// interface dialog's (1).
public final class ScreenContentLambda implements Function2 {
    // Selects which of the merged composable bodies invoke runs
    public final int lambdaId;

    /**
     * No range check is made here: invoke throws for an id whose body is not in this class.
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
    public final Object invoke(Object composerArg, Object obj) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) obj).intValue();
        Unit unit = Unit.INSTANCE;
        Object emptyKey = ComposerEmptyValues.EMPTY;
        Modifier modifier2 = Modifier.Companion;
        switch (this.lambdaId) {
            case 0:
                // Every case has this shape: shouldExecute gets bit 0 and whether the low two bits differ from
                // 2. When it returns false the body is not run and skipToGroupEnd is called instead, so a body
                // must never be emitted on that path.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComponent.text(StringResources.stringResource(R.string.network_interface, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComponent.text(StringResources.stringResource(R.string.pref_bandwidth_settings_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComponent.text(StringResources.stringResource(R.string.pref_max_connect_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 20:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComponent.text(StringResources.stringResource(R.string.feed_manager, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 21:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 22:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 23:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both the icon and its description are loaded from resources at each
                    // composition. The tint is a colour role of the scheme the decompiled read does
                    // not name: the one material3 gives a top bar's action icons.
                    IconButtonComposable.icon(IconResources.M(R.drawable.ic_refresh_24dp, composer, 6), StringResources.stringResource(R.string.refresh, composer), null, AppTypography.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 25:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComponent.text(StringResources.stringResource(R.string.remove_this_feed_sure, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 26:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComponent.text(StringResources.stringResource(R.string.feeds, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 27:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                throw new IllegalArgumentException("no content of id " + this.lambdaId);
        }
    }
}
