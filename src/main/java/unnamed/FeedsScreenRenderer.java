package unnamed;

import com.welvano.flud.FeedsMainActivity;
import com.welvano.flud.FeedsState;

public final class FeedsScreenRenderer implements ComposableBlock3 {
    public final int kind;
    public final FeedsMainActivity activity;
    public final State state;

    /**
     * Argument order picks the branch: (activity, state) builds kind 1, the feed list body, and
     * (state, activity) builds kind 0, the scaffold.
     */
    public FeedsScreenRenderer(FeedsMainActivity feedsMainActivity, MutableState mutableState) {
        this.kind = 1;
        this.activity = feedsMainActivity;
        this.state = mutableState;
    }

    public FeedsScreenRenderer(MutableState mutableState, FeedsMainActivity feedsMainActivity) {
        this.kind = 0;
        this.state = mutableState;
        this.activity = feedsMainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        State holder = this.state;
        FeedsMainActivity parent = this.activity;
        switch (i) {
            case 0:
                ComposableBlock3 content = (ComposableBlock3) obj;
                Composer composer = (Composer) obj2;
                int i2 = (Integer) obj3;
                int i3 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                // Throws NullPointerException early when content is null.
                content.getClass();
                // When the caller passed no change bits for content, they are derived here: 4
                // means changed, 2 unchanged.
                if ((i2 & 6) == 0) {
                    i2 |= composer.changed(content) ? 4 : 2;
                }
                // The group may skip only if the masked flags equal 18, for example unchanged
                // content (2) plus 16, with bit 0 clear.
                if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
                    ScaffoldLayout.animatedContentHost(null, ComposeHelpers.rememberSubscriptionState(-628247544, new FeedsLambda(holder, parent, 0), composer), null, null, null, 0, 0L, 0L, null, ComposeHelpers.rememberSubscriptionState(-363444653, new BodyContentLambda(content, 1), composer), composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int i4 = (Integer) obj3;
                int i5 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                contentScope.getClass();
                if (composer2.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                    FeedsState uiState = (FeedsState) holder.getValue();
                    boolean shouldRecompute = composer2.changed(parent);
                    Object persistentStack = composer2.rememberedValue();
                    EmptyKey obs = ComposerConstants.EMPTY;
                    // Each click handler is rebuilt only when the activity changed or nothing was
                    // remembered yet, so its identity stays stable otherwise.
                    if (shouldRecompute || persistentStack == obs) {
                        persistentStack = new ClickHandlerLambda(parent, 0);
                        composer2.updateRememberedValue(persistentStack);
                    }
                    ChangeHandler onAddFeed = (ChangeHandler) persistentStack;
                    // Remembered values are read in call order, so both lookups must keep this
                    // order and always run.
                    boolean shouldRecompute2 = composer2.changed(parent);
                    Object onViewArchive = composer2.rememberedValue();
                    if (shouldRecompute2 || onViewArchive == obs) {
                        onViewArchive = new ClickHandlerLambda(parent, 1);
                        composer2.updateRememberedValue(onViewArchive);
                    }
                    FeedsListContent.render(uiState, onAddFeed, (ChangeHandler) onViewArchive, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
