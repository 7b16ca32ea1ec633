package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation3.runtime.NavKey;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.preferences.MainPreferenceActivity;
import com.welvano.libtorrent.SmallTorrentStatus;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Dispatches on action: 0 to 11 each have a case, and any other value takes the default branch:
 * 0 (a state picked in a dialog of the list's states; nothing in the tree shows that dialog, the
 * view model's filterMenuState being read by nothing), 1 (a .torrent picked in the in-app file
 * browser), 2-5 (the wide screen's details pane: a folder picked in its save-to-folder dialog, its
 * file search, file-kind filter and a file opened, on the pane's view model), 6-8, 9 (the list's
 * status row opens the settings screen, its key "pref_screen"), 10, 11 and default.
 */
@SuppressWarnings("rawtypes")
public final class MainActivityAction implements Function1 {
    public final int action;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                // a torrent state picked in a dialog of states: the list's tab (TorrentStateOption is
                // TorrentListTab, getViewModel2 the list's view model as in case 1: selectState is
                // its saveListPage; setStateDialogVisible sets filterMenuState)
                TorrentListTab torrentStateActive = (TorrentListTab) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                this.activity.getViewModel().saveListPage(torrentStateActive);
                this.activity.getViewModel().setStateDialogVisible(false);
                return Unit.INSTANCE;
            }
            case 1: {
                // Remembers the picked file's folder under "choose_torrent_path", but only when
                // that parent exists and is a directory, then opens the add screen.
                String filePath = (String) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // Hides the picker before the add screen is launched.
                this.activity.getViewModel().setShowFileBrowser(false);
                MainActivity mainActivity = this.activity;
                File parentFile = new File(filePath).getParentFile();
                if (parentFile != null && parentFile.isDirectory()) {
                    SharedPreferences preferences = PreferencesProvider.getPreferences(mainActivity);
                    preferences.edit().putString("choose_torrent_path", parentFile.getAbsolutePath()).apply();
                }
                Intent intent = new Intent(this.activity, AddTorrentActivity.class);
                AddTorrentFilePath input = new AddTorrentFilePath(filePath);
                // The add screen reads the chosen path from the "t_input" extra.
                intent.putExtra("t_input", input);
                this.activity.addTorrentLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                // a folder picked in the details pane's save-to-folder dialog: its .torrent file is
                // saved there (TorrentTaskContinuation 14)
                String torrentContent = (String) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                PreferenceStore browser = this.activity.preferenceStore;
                // The pane's dialog is closed only if the pane exists, but the coroutine launches
                // either way.
                if (browser != null) {
                    browser.reset();
                }
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this.activity), null, new TorrentTaskContinuation(this.activity, torrentContent, null, 14), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                // the details pane's file search
                String text = (String) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                PreferenceStore browser = this.activity.preferenceStore;
                if (browser != null) {
                    browser.updateFileSearchQuery(text);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // the details pane's file-kind filter
                Byte filter = (Byte) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                PreferenceStore browser = this.activity.preferenceStore;
                // Does nothing when either the pane or its filter state is missing.
                if (browser != null) {
                    MutableStateFlow filterState = browser.chipSelection;
                    if (filterState != null) {
                        // retry until the new filter is stored atomically
                        Object value;
                        do {
                            value = filterState.getValue();
                        } while (!filterState.compareAndSet(value, filter));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // a file of the details pane's files page opens in the app the system picks
                TorrentStateActive torrent = (TorrentStateActive) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                MainActivity mainActivity2 = this.activity;
                PreferenceStore browser = mainActivity2.preferenceStore;
                // This path needs the pane and throws NullPointerException without one.
                Objects.requireNonNull(browser);
                mainActivity2.dispatchEffect((service, continuation) -> TorrentFileOpenerKt.openTorrentFile(browser, torrent.index, torrent, mainActivity2,
                        (TorrentDownloaderService) service, (Continuation) continuation));
                return Unit.INSTANCE;
            }
            case 6: {
                SmallTorrentStatus torrentStatus = (SmallTorrentStatus) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                String hash = torrentStatus.getHash();
                // A torrent without a hash throws before any task is launched.
                Objects.requireNonNull(hash);
                MainActivity mainActivity3 = this.activity;
                // Both tasks are queued before the list switches to multi-select mode.
                mainActivity3.dispatchEffect(new ActivityEffect(mainActivity3, null, 2));
                this.activity.dispatchEffect(new TorrentCheckCoroutine(hash, true, this.activity));
                this.activity.getViewModel().savedStateHandle.set("listMode", SelectionMode.MODE_MULTI_SELECT);
                return Unit.INSTANCE;
            }
            case 7: {
                SmallTorrentStatus status = (SmallTorrentStatus) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // Cases 7 and 8 differ only in the final argument, 0 versus 1.
                this.activity.dispatchEffect(new TorrentStatusAction(status, this.activity, null, 0));
                return Unit.INSTANCE;
            }
            case 8: {
                SmallTorrentStatus status = (SmallTorrentStatus) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                this.activity.dispatchEffect(new TorrentStatusAction(status, this.activity, null, 1));
                return Unit.INSTANCE;
            }
            case 9: {
                NavKey screen = (NavKey) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                Intent intent2 = new Intent(this.activity, MainPreferenceActivity.class);
                intent2.putExtra("pref_screen", (Serializable) screen);
                this.activity.startActivity(intent2);
                return Unit.INSTANCE;
            }
            case 10: {
                String query = (String) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                this.activity.getViewModel().savedStateHandle.set("searchQuery", query);
                return Unit.INSTANCE;
            }
            case 11: {
                OnBackPressedCallback selectAll = (OnBackPressedCallback) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // The queue-editing mode always returns to normal. Multi-select returns to normal
                // only while the service is bound; otherwise the mode is left unchanged.
                if (this.activity.getViewModel().listModeFlow.getValue() == SelectionMode.MODE_MODIFYING_QUEUE) {
                    this.activity.getViewModel().savedStateHandle.set("listMode", SelectionMode.MODE_NORMAL);
                } else if (this.activity.getViewModel().listModeFlow.getValue() == SelectionMode.MODE_MULTI_SELECT && this.activity.ready) {
                    TorrentDownloaderService service = this.activity.torrentService;
                    // Torrents are unchecked first, then up navigation is shown, and finally the
                    // mode is reset.
                    service.getLibtorrent().uncheckAllTorrents();
                    this.activity.showUpNavigation();
                    this.activity.getViewModel().savedStateHandle.set("listMode", SelectionMode.MODE_NORMAL);
                }
                return Unit.INSTANCE;
            }
            default: {
                OnBackPressedCallback selectAll = (OnBackPressedCallback) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // Up navigation is shown only in search mode; other modes are left untouched.
                if (this.activity.getViewModel().displayAsUpSaved.getValue() == DisplayAsUpMode.DISPLAY_AS_UP_MODE_SEARCH) {
                    this.activity.showUpNavigation();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
