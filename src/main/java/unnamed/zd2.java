package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Instruction sequences the shrinker outlined into static methods of one class. */
@SuppressWarnings("rawtypes")
public final class zd2 {
    private zd2() {
    }

    /** A layout node's key hash update followed by its reconcile step (see gb1). */
    public static void p(int compositeKeyHash, Composer composer, Function2 setCompositeKeyHash, Composer composer2,
            Function1 reconcile) {
        gb1.D(setCompositeKeyHash, composer, Integer.valueOf(compositeKeyHash));
        gb1.w(reconcile, composer2);
    }

    /** A three-part string concatenation. */
    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}
