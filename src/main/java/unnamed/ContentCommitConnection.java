package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps an InputConnection to intercept commitContent() calls and hand them
 * to a listener before the default handling.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    public final OnCommitContentListener callback;

    public ContentCommitConnection(InputConnection target, OnCommitContentListener callback) {
        // Passing false makes the wrapper immutable: setTarget cannot swap the wrapped connection
        // later.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {

        // wrap the platform InputContentInfo in the compat wrapper
        InputContentInfoCompat wrappedInfo = (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                ? new InputContentInfoCompat(new InputContentInfoCompatApi25Impl(inputContentInfo))
                : null;

        // the listener gets the content first
        if (callback.onCommitContent(wrappedInfo, flags, opts)) {
            // Returning true here means the wrapped connection never sees the content.
            return true;
        }

        // fallback if the listener declined the content
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
