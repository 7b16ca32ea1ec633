package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.welvano.flud.MainActivity;

/**
 * The OK and Cancel listener of the remove dialog (BackgroundAction 7), written from its one
 * caller, which passes kind 2. OK removes the checked torrents through BackgroundAction 6, which
 * reads the delete-data checkbox when it runs; Cancel only closes the dialog.
 */
public final class DeleteDataClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final CheckBox checkBox;
    public final int kind;

    public DeleteDataClickListener(MainActivity activity, CheckBox checkBox, int kind) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.dispatchEffect(new BackgroundAction(checkBox, activity, null, 6));
        }
    }
}
