package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

/**
 * Kind 2: the torrent list view model's connectivity receiver. A network change may pause or
 * resume the session (Wi-Fi only, VPN only), so the list is read again (ViewModelTask 3).
 */
public final class IndexedReceiver extends BroadcastReceiver {
    public final TorrentListViewModel viewModel;

    public IndexedReceiver(int kind, TorrentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ViewModelTask(viewModel, null, 3), 3);
    }
}
