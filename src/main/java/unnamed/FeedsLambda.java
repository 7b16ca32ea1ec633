package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.FeedsMainActivity;
import com.welvano.flud.FeedsStateEffect;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * classId 0 builds the gk.c content (a top app bar) from three remembered composable lambdas.
 * Any other classId runs the FeedsStateEffect for the current feed list.
 */
public final class FeedsLambda implements Function2 {
    public final int classId;
    public final State feeds;
    public final FeedsMainActivity activity;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                int i5 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                // Only bit 0 of intValue, and whether its low two bits equal 2, reach composer.shouldExecute.
                // When it returns false, the body is skipped and skipToGroupEnd() is called instead.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ProvidableCompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                    TopAppBarColors colors = x81.Z(m00.p(composer.consume(local)), m00.a(composer.consume(local)), composer);
                    gk.c(ComposableLambdaKt.rememberComposableLambda(1202132932, true, new StateContent(this.feeds, 1), composer, 0), null,
                            ComposableLambdaKt.rememberComposableLambda(-371893886, true, new FeedsActivityContent(this.activity, 1), composer, 0),
                            ComposableLambdaKt.rememberComposableLambda(-695373383, true, new FeedMenuContent(this.activity, 0), composer, 0), 0.0f, null, colors,
                            composer, 3462, 178);
                    break;
                }
            default:
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                int i6 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    List list = (List) this.feeds.getValue();
                    FeedsMainActivity feedsMainActivity = this.activity;
                    // The non-short-circuit | makes both checks run on every call, so both are
                    // recorded by the composer.
                    boolean f = composer2.changed(this.feeds) | composer2.changedInstance(feedsMainActivity);
                    Object M = composer2.rememberedValue();
                    // A new effect is built only when feeds or the activity changed, or nothing is
                    // stored yet (Composer.Empty). Otherwise the stored one is reused.
                    if (f || M == Composer.Companion.getEmpty()) {
                        FeedsStateEffect effect = new FeedsStateEffect(feedsMainActivity, this.feeds, null);
                        composer2.updateRememberedValue(effect);
                        M = effect;
                    }
                    EffectUtils.runEffect((Function2) M, composer2, list);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public FeedsLambda(State feeds, FeedsMainActivity feedsMainActivity, int i) {
        this.classId = i;
        this.feeds = feeds;
        activity = feedsMainActivity;
    }
}
