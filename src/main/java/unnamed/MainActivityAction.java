package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.preferences.MainPreferenceActivity;
import com.welvano.libtorrent.SmallTorrentStatus;

import java.io.File;
import java.util.Objects;

/**
 * Dispatches on action: 0 to 11 each have a case, and any other value takes the default branch.
 */
public final class MainActivityAction implements BlockFunction {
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
                TorrentStateOption torrentStateActive = (TorrentStateOption) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                this.activity.getViewModel2().selectState(torrentStateActive);
                this.activity.getViewModel2().setStateDialogVisible(false);
                return Unit.INSTANCE;
            }
            case 1: {
                // Remembers the picked file's folder under "choose_torrent_path", but only when
                // that parent exists and is a directory, then opens the add screen.
                String filePath = (String) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // Hides the picker before the add screen is launched.
                this.activity.getViewModel2().setFilePickerVisible(false);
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
                String torrentContent = (String) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                FileBrowser browser = this.activity.fileBrowser;
                // The browser is reset only if one exists, but the coroutine launches either way.
                if (browser != null) {
                    browser.reset();
                }
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(this.activity), null, new TorrentTaskContinuation(this.activity, torrentContent, null, 14), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                FileBrowser browser = this.activity.fileBrowser;
                // A scan is queued only when a browser exists; the coroutine below launches
                // regardless.
                BigTorrentScanner scanner = browser != null ? new BigTorrentScanner(browser, text, null) : null;
                if (scanner != null) {
                    browser.submit(scanner);
                }
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(this.activity), null, new ActivityScope(this.activity, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                BrowserFilter filter = (BrowserFilter) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                FileBrowser browser = this.activity.fileBrowser;
                // Does nothing when either the browser or its filter state is missing.
                if (browser != null) {
                    MutableValue filterState = browser.filterState;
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
                BrowserEntry torrent = (BrowserEntry) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                MainActivity mainActivity2 = this.activity;
                FileBrowser browser = mainActivity2.fileBrowser;
                // This path needs a browser and throws NullPointerException without one.
                Objects.requireNonNull(browser);
                mainActivity2.launchTask(new TorrentFileOpener(browser, torrent.index, torrent, this.activity, null));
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
                mainActivity3.launchTask(new ActivityEffect(mainActivity3, null, 2));
                this.activity.launchTask(new TorrentCheckCoroutine(hash, true, this.activity, null, 0));
                this.activity.getViewModel2().savedState.set("listMode", SelectionMode.MODE_MULTI_SELECT);
                return Unit.INSTANCE;
            }
            case 7: {
                SmallTorrentStatus status = (SmallTorrentStatus) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // Cases 7 and 8 differ only in the final argument, 0 versus 1.
                this.activity.launchTask(new TorrentStatusAction(status, this.activity, null, 0));
                return Unit.INSTANCE;
            }
            case 8: {
                SmallTorrentStatus status = (SmallTorrentStatus) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                this.activity.launchTask(new TorrentStatusAction(status, this.activity, null, 1));
                return Unit.INSTANCE;
            }
            case 9: {
                PrefScreen screen = (PrefScreen) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                Intent intent2 = new Intent(this.activity, MainPreferenceActivity.class);
                intent2.putExtra("pref_screen", screen);
                this.activity.startActivity(intent2);
                return Unit.INSTANCE;
            }
            case 10: {
                String query = (String) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                this.activity.getViewModel2().savedState.set("searchQuery", query);
                return Unit.INSTANCE;
            }
            case 11: {
                ISnackbarSelectAll selectAll = (ISnackbarSelectAll) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // The queue-editing mode always returns to normal. Multi-select returns to normal
                // only while the service is bound; otherwise the mode is left unchanged.
                if (this.activity.getViewModel2().listMode.state.getValue() == SelectionMode.MODE_MODIFYING_QUEUE) {
                    this.activity.getViewModel2().savedState.set("listMode", SelectionMode.MODE_NORMAL);
                } else if (this.activity.getViewModel2().listMode.state.getValue() == SelectionMode.MODE_MULTI_SELECT && this.activity.isServiceBound) {
                    TorrentDownloaderService service = this.activity.service;
                    // Torrents are unchecked first, then the coroutine starts, up navigation is
                    // shown, and finally the mode is reset.
                    service.getLibtorrent().uncheckAllTorrents();
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(this.activity), null, new ActivityScope(this.activity, null, 6), 3);
                    this.activity.showUpNavigation();
                    this.activity.getViewModel2().savedState.set("listMode", SelectionMode.MODE_NORMAL);
                }
                return Unit.INSTANCE;
            }
            default: {
                ISnackbarSelectAll selectAll = (ISnackbarSelectAll) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // Up navigation is shown only in search mode; other modes are left untouched.
                if (this.activity.getViewModel2().displayAsUpMode.state.getValue() == DisplayAsUpMode.DISPLAY_AS_UP_MODE_SEARCH) {
                    this.activity.showUpNavigation();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
