package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The inline node Updater (gb1's members) under the name the folder chooser's volume button calls it by. */
@SuppressWarnings("rawtypes")
public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static void D(Function2 block, Composer composer, Object value) {
        gb1.D(block, composer, value);
    }

    public static void w(Function1 block, Composer composer) {
        gb1.w(block, composer);
    }
}
