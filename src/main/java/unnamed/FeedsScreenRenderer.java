/*
 * Compose content with two behaviours chosen by which constructor built it. Kind 0 wraps a
 * supplied content lambda in ScreenLayout.scaffold. Kind 1 reads the FeedContent held in the state
 * and renders FeedsListContent with two activity-bound handlers. Both skip their body when the
 * composer reports nothing to redo.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.FeedContent;
import com.welvano.flud.FeedsMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FeedsScreenRenderer implements Function3 {
    /**
     * Selects the invoke branch: 0 when the state is passed first, 1 when the activity is passed
     * first.
     */
    public final int kind;
    public final FeedsMainActivity activity;
    public final State state;

    public FeedsScreenRenderer(FeedsMainActivity feedsMainActivity, State mutableState) {
        this.kind = 1;
        this.activity = feedsMainActivity;
        this.state = mutableState;
    }

    public FeedsScreenRenderer(State mutableState, FeedsMainActivity feedsMainActivity) {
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
                Function3 content = (Function3) obj;
                Composer composer = (Composer) obj2;
                int i2 = (Integer) obj3;
                int i3 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                // getClass() only forces a NullPointerException when the content lambda is null.
                content.getClass();
                // If the caller left the content bits ((i2 & 6)) unset, the composer is asked and
                // 4 (changed) or 2 (same) is recorded.
                if ((i2 & 6) == 0) {
                    i2 |= composer.changed(content) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal 18 (content reported the
                // same) and the composer allows it; skipToGroupEnd then keeps the earlier output.
                if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                    // Both lambdas are remembered under fixed keys, so the scaffold gets stable
                    // instances; the first captures state and activity, the second wraps the
                    // content.
                    ScreenLayout.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-628247544, true, new FeedsLambda(holder, parent, 0), composer, 0), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-363444653, true, new BodyContentLambda(content, 1), composer, 0), composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                BoxScope contentScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int i4 = (Integer) obj3;
                int i5 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                contentScope.getClass();
                if (composer2.shouldExecute((i4 & 17) != 16, i4 & 1)) {
                    // Reading the State's value during composition makes this group recompose when
                    // the FeedContent changes.
                    FeedContent uiState = (FeedContent) holder.getValue();
                    boolean shouldRecompute = composer2.changed(parent);
                    Object persistentStack = composer2.rememberedValue();
                    Object obs = EmptyKey.EMPTY;
                    // Each handler is cached in the composer and rebuilt only when the activity
                    // differs from the last composition or nothing is stored yet (EMPTY), so
                    // FeedsListContent otherwise receives the same objects.
                    if (shouldRecompute || persistentStack == obs) {
                        persistentStack = new ClickHandlerLambda(parent, 0);
                        composer2.updateRememberedValue(persistentStack);
                    }
                    Function1 onAddFeed = (Function1) persistentStack;
                    boolean shouldRecompute2 = composer2.changed(parent);
                    Object onViewArchive = composer2.rememberedValue();
                    if (shouldRecompute2 || onViewArchive == obs) {
                        onViewArchive = new ClickHandlerLambda(parent, 1);
                        composer2.updateRememberedValue(onViewArchive);
                    }
                    FeedsListContent.render(uiState, onAddFeed, (Function1) onViewArchive, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
