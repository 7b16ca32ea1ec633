/*
 * Represents a failed value check whose outcome depends on a verification level. Depending on that
 * level, getCurrentState throws a prepared WindowStrictModeException, logs the value at debug
 * level, or returns null silently. The exception is built once in the constructor, with the tag
 * and value in its message and a shortened stack trace.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.WindowStrictModeException;

import java.util.Arrays;
import java.util.Collection;

public final class FailingValueResult extends AndroidComposeUtils {
    public final WindowStrictModeException exception;
    public final String tag;
    public final Object value;
    public final VerificationLevel verificationMode;

    public FailingValueResult(Object value, String tag, SpecLogger logger, VerificationLevel verificationLevel) {
        super();
        this.value = value;
        this.tag = tag;
        this.verificationMode = verificationLevel;
        WindowStrictModeException strictModeException = new WindowStrictModeException(tag + " value: " + value);
        StackTraceElement[] stackTrace = strictModeException.getStackTrace();
        // keep all frames except the two innermost
        int count = stackTrace.length - 2;
        // Example: a 10-frame trace gives a count of 8, and the copy keeps indexes 2 through 9. A
        // trace of 2 or fewer frames clamps the count to 0 and leaves an empty trace.
        if (count < 0) {
            count = 0;
        }
        if (count < 0) {
            ArgumentErrors.fail(TextFormat.surround(count, "Requested element count ", " is less than zero."));
            throw null;
        }
        Collection frames;
        if (count == 0) {
            frames = NoElements.INSTANCE;
        } else {
            int length = stackTrace.length;
            if (count >= length) {
                frames = ArrayUtils.toList(stackTrace);
            } else if (count == 1) {
                frames = Lists.of(stackTrace[length - 1]);
            } else {
                frames = Arrays.asList(ArrayUtils.copyRange(stackTrace, length - count, length));
            }
        }
        strictModeException.setStackTrace((StackTraceElement[]) frames.toArray(new StackTraceElement[0]));
        this.exception = strictModeException;
    }

    @Override
    public final AndroidComposeUtils createNode(String string, ChangeHandler handler) {
        // Returns itself, so further node creation on a failed result keeps the same failure.
        return this;
    }

    @Override
    public final Object getCurrentState() {
        try {
            // Ordinal 0 throws, 1 logs under tag vv2 and returns null, and 2 returns null
            // silently; any other ordinal goes to WhenErrors.noBranchMatched and then returns
            // null.
            int n = this.verificationMode.ordinal();
            if (n == 0) {
                throw this.exception;
            }
            if (n != 1) {
                if (n == 2) {
                    return null;
                }
                WhenErrors.noBranchMatched();
                return null;
            }
            Log.d("vv2", this.tag + " value: " + this.value);
            return null;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, including the stored exception, without the
            // method declaring a checked type.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
