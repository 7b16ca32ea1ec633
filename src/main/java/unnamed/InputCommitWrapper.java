/*
 * Forwards content commits to the commit receiver held by InputConnectionBase: with no receiver
 * the call returns false, otherwise it returns whatever the receiver reports.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class InputCommitWrapper extends InputConnectionBase {
    public InputCommitWrapper(CommitReceiver commitReceiver, InputOptions inputOptions) {
        super(commitReceiver, inputOptions);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        CommitReceiver commitReceiver = this.commitReceiver;
        boolean committed = commitReceiver != null && commitReceiver.commitContent
                                                      (inputContentInfo, flags, opts);
        return committed;
    }
}
