package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Library members under the name the add screen's file page calls them by. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeCommon {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private ComposeCommon() {
    }

    /** activity-compose's BackHandler(enabled, onBack); composer and masks pass through. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
