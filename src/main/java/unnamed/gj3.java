package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt under its obfuscated name. */
public final class gj3 {
    private gj3() {
    }

    /** throwOnFailure: a suspend body's first step rethrows the failure it was resumed with. */
    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
