package unnamed;

/*
 * The cases of MainActivityAction (an R8-merged class) whose classes are not in the build yet
 * (the wide screen's details pane: its files' state filter, search, filters, opening a file and
 * its folder), moved out of it as they are while its list cases (1, 6-10) and back cases (11,
 * default) are in the build. They
 * go back into the class when their classes come in. Kept out of the build (README).
 */
final class MainActivityActionCases {
    // MainActivityAction.java, first-commit lines 30-36
            case 0: {
                TorrentStateOption torrentStateActive = (TorrentStateOption) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                this.activity.getViewModel2().selectState(torrentStateActive);
                this.activity.getViewModel2().setStateDialogVisible(false);
                return Unit.INSTANCE;
            }
    // MainActivityAction.java, first-commit lines 57-107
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
}
