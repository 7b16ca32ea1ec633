/*
 * Composable lambdas for a session status screen, chosen by kind. Kind 0 renders the Scaffold body
 * inside a surface, and any other kind renders the app bar's action button. Both branches follow
 * Compose's skip protocol: they check the changed-flags integer and either emit content or skip to
 * the end of the group.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.SessionStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SessionStatusLambda implements Function3 {
    /**
     * 0 selects the Scaffold body, and every other value selects the app bar actions.
     */
    public final int kind;
    public final SessionStatusActivity activity;

    public SessionStatusLambda(SessionStatusActivity sessionStatusActivity, int i) {
        this.kind = i;
        this.activity = sessionStatusActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        SessionStatusActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The Scaffold's body: its argument is the Scaffold's content padding.
                PaddingValues boxWithConstraintsScope = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                int i3 = SessionStatusActivity.stableFlags;
                // When bits 1–2 are 0, the padding's change state is unknown, so it is asked of
                // the composer: 4 means changed and 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // Content is emitted unless (intValue & 19) is 18. For example, 18 (padding
                // unchanged) skips to the group end, while 20 (padding changed plus bit 16) gives
                // 16 and runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The inner content is a remembered composable lambda that wraps a
                    // SwitchLambda holding the activity and the padding.
                    SurfaceHost.show(null, null, 0L, 0L, 0.0f, ComposableLambdaKt.rememberComposableLambda(325433302, true, new SwitchLambda(28, activity, boxWithConstraintsScope), composer, 0), composer, 12582912, 127);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The app bar's actions.
                RowScope menuScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                int i4 = SessionStatusActivity.stableFlags;
                // Here the test is (intValue2 & 17) != 16, so 16 skips and 17 runs.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Object rememberedValue = composer2.rememberedValue();
                    // On the first composition the slot holds EMPTY, so a ProgressChanged click
                    // handler is built once and stored. Later recompositions read the same
                    // instance from that slot.
                    if (rememberedValue == EmptyKey.EMPTY) {
                        rememberedValue = new ProgressChanged(6, activity);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    SizeProviderModifier.IconButtonTooltip((Function0) rememberedValue, null, false, null, null, null, ComposeExtensions.menuButtonContent, composer2, 1572870, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
