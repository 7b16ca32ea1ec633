package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.welvano.flud.ActivityTorrentStatus;

/**
 * The OK and Cancel listener of the remove dialog of a torrent's details (ActionReference 3),
 * written from its one caller, which passes kind 0. OK removes the torrent through
 * BackgroundAction 1, which reads the delete-data checkbox when it runs; Cancel only closes the
 * dialog.
 */
public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    public final ActivityTorrentStatus activity;
    public final CheckBox checkBox;
    public final int kind;

    public DeleteDialogListener(ActivityTorrentStatus activity, CheckBox checkBox, int kind) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.dispatchEffect(new BackgroundAction(checkBox, activity, null, 1));
        }
    }
}
