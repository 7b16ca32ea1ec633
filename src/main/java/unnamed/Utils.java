package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw sequences of Kotlin code, outlined by the shrinker; and, merged into the same class,
 * callbacks that need nothing done, by kind: 15 the add-torrent screen's result (the list hears of
 * a new torrent from the service), 7 the completion of the remote config's defaults.
 */
@SuppressWarnings("rawtypes")
public final class Utils implements ActivityResultCallback<ActivityResult>, OnCompleteListener {
    public final int kind;

    public Utils(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
    }

    @Override
    public final void onComplete(Task task) {
    }

    /** An argument check that failed. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The exhaustive `when` that met a value it has no branch for. */
    public static void throwKotlinNothing() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same, under the name the settings rows (EncryptionPrompt) call it by. */
    public static void unexpectedBranch() {
        throwKotlinNothing();
    }

    /** The same, under the names the add screen's pieces call it by. */
    public static void noWhenBranchMatched() {
        throwKotlinNothing();
    }

    public static void unreachable() {
        throwKotlinNothing();
    }

    public static void reportUnexpectedNode() {
        throwKotlinNothing();
    }
}
