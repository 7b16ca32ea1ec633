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

    /**
     * A dialog's content handed its dismissal (the privacy screen's proxy dialog, itself an
     * AlertDialog): content(onDismissRequest) in the caller's group; the third argument (null) is
     * the shrinker's leftover.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function3 content, Object unused,
            androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(onDismissRequest, composer, 0);
    }
}
