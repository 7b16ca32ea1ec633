package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt's throwOnFailure under the name the details' pause task calls it by (throwIfFailure). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed result as the raw value a suspend body receives (Result.failure's representation). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
