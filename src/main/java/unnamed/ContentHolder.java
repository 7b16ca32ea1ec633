package unnamed;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SmallTorrentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One BlockFunction whose behaviour is picked by kind. The types of first, second and the invoke
 * argument depend on kind, and a mismatch fails with ClassCastException. Any kind above 28 runs
 * the default branch.
 */
// R8 had merged library lambdas and the lambdas of several app screens into this class; here are
// the folder picked in MainActivity's system folder picker handed to the picker's pending callback
// (2, ActivityPathChooser), a torrent's details' folder picked to move its data to (3), the torrent
// list's row tap (28), the in-app file browser's view model (27) and the add button's column
// measured (default: its size packed as a long, LayoutHelpers.onPositioned), the others are in
// ContentHolderCases.
@SuppressWarnings("rawtypes")
public final class ContentHolder implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 2:
                ((BaseActivity) firstValue).isWaiting = false;
                ((Function1) ((MutableState) secondValue).getValue()).invoke(argument);
                return unit;
            case 3:
                ActivityTorrentStatus activityTorrentStatus = (ActivityTorrentStatus) firstValue;
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) secondValue;
                Uri uri = (Uri) argument;
                // A null Uri does nothing: no toast, no permission and no path change.
                if (uri != null) {
                    String resolveStoragePath = StorageVolumes.getStoragePathForUri(activityTorrentStatus, uri);
                    // A Uri that resolves to no path only shows the toast. No permission is taken
                    // for it.
                    if (resolveStoragePath == null) {
                        Toast.makeText(activityTorrentStatus, R.string.only_physical_storage_supported, Toast.LENGTH_LONG).show();
                    } else {
                        // The grant outlives the process for both reading and writing.
                        torrentDownloaderService.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        StorageVolumes.saveTreeUri(activityTorrentStatus, uri, resolveStoragePath);
                        int statusFlag = ActivityTorrentStatus.STATUS_FLAG;
                        EffectUtils.updateStoragePath(activityTorrentStatus, torrentDownloaderService.getScopedStorage(), resolveStoragePath);
                    }
                }
                return unit;
            case 27:
                String str3 = (String) firstValue;
                Ref.ObjectRef timeoutHolder = (Ref.ObjectRef) secondValue;
                CreationExtras sourceHolder = (CreationExtras) argument;
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                sourceHolder.getClass();
                String str4 = (String) timeoutHolder.element;
                return new FileBrowserViewModel((Application) sourceHolder.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY),
                        SavedStateHandleSupport.createSavedStateHandle(sourceHolder), str3, str4, ".torrent");
            case 28:
                MainActivity mainActivity = (MainActivity) firstValue;
                State stateHolder = (State) secondValue;
                int defaultFlag2 = MainActivity.DEFAULT_FLAG;
                // The mode is read separately for each check. A mode other than these two
                // dispatches nothing.
                if (((SelectionMode) stateHolder.getValue()) == SelectionMode.MODE_NORMAL) {
                    // The last argument differs by mode: 0 in normal mode, 1 in multi-select.
                    mainActivity.dispatchEffect(new TorrentItemAction(((SmallTorrentStatus) argument).getHash(), mainActivity, null, 0));
                } else if (((SelectionMode) stateHolder.getValue()) == SelectionMode.MODE_MULTI_SELECT) {
                    mainActivity.dispatchEffect(new TorrentItemAction(((SmallTorrentStatus) argument).getHash(), mainActivity, null, 1));
                }
                return unit;
            default:
                MainActivity mainActivity2 = (MainActivity) firstValue;
                Density density = (Density) secondValue;
                long position = (Long) argument;
                int defaultFlag3 = MainActivity.DEFAULT_FLAG;
                MutableStateFlow mutableFlow = mainActivity2.getViewModel().scrollOffsetState;
                // The low 32 bits are taken as an int pixel count and divided by density to get
                // dp. For example, 300 at density 2.0 gives 150.
                float scrollOffset = (int) (position & 0xffffffffL) / density.getDensity();
                Object current;
                // Compare-and-set retry: if another writer changes the value in between, the loop
                // reads again and retries. The previous value does not affect the result.
                do {
                    current = mutableFlow.getValue();
                    ((DpValue) current).getClass();
                } while (!mutableFlow.compareAndSet(current, new DpValue(scrollOffset)));
                return unit;
        }
    }
}
