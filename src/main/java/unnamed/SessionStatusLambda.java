package unnamed;

import com.welvano.flud.SessionStatusActivity;

public final class SessionStatusLambda implements ComposableBlock3 {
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
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                int i3 = SessionStatusActivity.stableFlags;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer.shouldSkip(intValue & 1, (intValue & 19) != 18)) {
                    SurfaceComposables.Surface(null, null, 0L, 0L, 0.0f, ComposeHelpers.rememberSubscriptionState(325433302, new SessionContentLambda(28, activity, boxWithConstraintsScope), composer), composer, 12582912, 127);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MenuScope menuScope = (MenuScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                int i4 = SessionStatusActivity.stableFlags;
                if (composer2.shouldSkip(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Object rememberedValue = composer2.rememberedValue();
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
