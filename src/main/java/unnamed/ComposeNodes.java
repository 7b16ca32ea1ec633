package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** zd2.p (a layout node's key hash set, then its reconcile step) under the name the add screen calls it by. */
@SuppressWarnings("rawtypes")
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static void updateKeyHash(int compositeKeyHash, Composer composer, Function2 setCompositeKeyHash, Composer composer2,
            Function1 reconcile) {
        zd2.p(compositeKeyHash, composer, setCompositeKeyHash, composer2, reconcile);
    }
}
