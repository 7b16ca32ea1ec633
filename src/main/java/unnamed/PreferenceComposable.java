/*
 * Holds the settings screen's composable lambdas and callbacks as one Function2 whose id picks the
 * body. The composable ids nest: id 1 wraps the lambda of id 3 in DynamicMaterialTheme, id 3 wraps
 * the lambda of id 5 in SurfaceHost, and id 5 renders Content. Ids 2, 4 and 6 take a key and a
 * value and hand a ServiceSettingApplier or a TorrentStateUpdater to the activity's dispatch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceComposable implements Function2 {
    public final int $r8$classId;
    public final MainPreferenceActivity this$0;

    public PreferenceComposable(MainPreferenceActivity mainPreferenceActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = mainPreferenceActivity;
    }

    /**
     * The middle int is ignored; only the last argument becomes the id.
     */
    public PreferenceComposable(MainPreferenceActivity mainPreferenceActivity, int i, int i2) {
        this.$r8$classId = i2;
        this.this$0 = mainPreferenceActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $r8$classId = this.$r8$classId;
    Unit unit = Unit.INSTANCE;
    MainPreferenceActivity mainPreferenceActivity = this.this$0;
    switch ($r8$classId) {
        case 0:
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
            // Ids 0 and 7 and up call Content again with the flags that updateChangedFlags(1)
            // yields; the passed-in Integer serves only for a null check.
            mainPreferenceActivity.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            break;
        case 1:
            Composer composer2 = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            MainPreferenceActivity.Companion companion2 = MainPreferenceActivity.Companion;
            // The body runs unless the low two flag bits are exactly 2. For example, flags 2 give
            // (2 & 3) == 2, so the composer may skip to the group end, while flags 0 or 3 force it
            // to run.
            if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                // The long argument is a fixed key passed to rememberComposableLambda for the lambda of id
                // 3.
                DynamicColorTheme.DynamicMaterialTheme(false, ComposableLambdaKt.rememberComposableLambda(1125027784, true, new PreferenceComposable(mainPreferenceActivity, 3), composer2, 0), composer2, 48);
                break;
            } else {
                composer2.skipToGroupEnd();
                break;
            }
        case 2:
            String str = (String) obj;
            int intValue2 = ((Integer) obj2).intValue();
            MainPreferenceActivity.Companion companion3 = MainPreferenceActivity.Companion;
            str.getClass();
            // The last argument, 0 here and 1 for id 6, is the only difference between the two
            // setting branches.
            mainPreferenceActivity.dispatch(new ServiceSettingApplier(str, intValue2, null, 0));
            break;
        case 3:
            Composer composer3 = (Composer) obj;
            int intValue3 = ((Integer) obj2).intValue();
            MainPreferenceActivity.Companion companion4 = MainPreferenceActivity.Companion;
            if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                SurfaceHost.show(null, null, 0L, 0L, 0.0F, ComposableLambdaKt.rememberComposableLambda(-228694195, true, new PreferenceComposable(mainPreferenceActivity, 5), composer3, 0), composer3, 12582912, 127);
                break;
            } else {
                composer3.skipToGroupEnd();
                break;
            }
        case 4:
            boolean booleanValue = ((Boolean) obj).booleanValue();
            String str2 = (String) obj2;
            MainPreferenceActivity.Companion companion5 = MainPreferenceActivity.Companion;
            str2.getClass();
            // Here the Boolean comes first and the String second, the reverse of ids 2 and 6.
            mainPreferenceActivity.dispatch(new TorrentStateUpdater(booleanValue, str2, null));
            break;
        case 5:
            Composer composer4 = (Composer) obj;
            int intValue5 = ((Integer) obj2).intValue();
            MainPreferenceActivity.Companion companion6 = MainPreferenceActivity.Companion;
            if (composer4.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                // Content gets zero flags here, unlike in ids 0 and 7 and up.
                mainPreferenceActivity.Content(0, composer4);
                break;
            } else {
                composer4.skipToGroupEnd();
                break;
            }
        case 6:
            String str3 = (String) obj;
            int intValue6 = ((Integer) obj2).intValue();
            MainPreferenceActivity.Companion companion7 = MainPreferenceActivity.Companion;
            str3.getClass();
            mainPreferenceActivity.dispatch(new ServiceSettingApplier(str3, intValue6, null, 1));
            break;
        default:
            Composer composer5 = (Composer) obj;
            ((Integer) obj2).getClass();
            MainPreferenceActivity.Companion companion8 = MainPreferenceActivity.Companion;
            mainPreferenceActivity.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer5);
            break;
    }
    return unit;
}
}
