/*
 * On the positive button, reads the dialog's check box, passes its state to service.removeTorrent,
 * shows a long toast and calls activity.ensureAdViewHelper. Any other button does nothing beyond
 * closing the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.Toast;

import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;

/**
 * Confirms removal of the details pane's torrent (BigTorrentCoroutine's remove dialog); only the
 * positive button acts.
 */
public final class RemoveConfirmListener implements DialogInterface.OnClickListener {
    public final TorrentDownloaderService service;
    public final CheckBox checkBox;
    public final MainActivity activity;

    public RemoveConfirmListener(TorrentDownloaderService service, CheckBox checkBox, MainActivity activity) {
        this.service = service;
        this.checkBox = checkBox;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            // The box is read at click time, so any toggling up to the press counts.
            final boolean checked = checkBox.isChecked();
            service.removeTorrent(checked);
            Toast.makeText(activity, R.string.torrent_remove_success, Toast.LENGTH_LONG).show();
            activity.ensureAdViewHelper();
        }
        // Runs for every button, the negative one included.
        dialog.dismiss();
    }
}
