package unnamed;

/*
 * Case 0 of BigTorrentCoroutine (the details pane's .torrent saved to a folder: the in-app folder
 * dialog with file access, else the system's folder picker through MainActivity's activityCallbacks
 * and MultiLambda 1), moved out of it as it is while its other cases are in the build:
 * activityCallbacks and Sizes.shouldUseDefaultPath exist nowhere yet. Kept out of the build (README).
 */
final class BigTorrentCoroutineCases {
    // BigTorrentCoroutine.java, first-commit lines of case 0
        case 0:
            gj3.C(obj);
            // Without metadata nothing else is attempted. The user only sees a long toast.
            if (!torrentDownloaderService.getLibtorrent().getBigTorrentHasMetadata()) {
                Toast.makeText(torrentDownloaderService, R.string.metadata_not_downloaded, 1).show();
                return unit;
            }
            // With the default path in use, no chooser is shown. If preferenceStore is null,
            // nothing happens at all.
            if (Sizes.shouldUseDefaultPath(torrentDownloaderService)) {
                PreferenceStore preferenceStore = mainActivity.preferenceStore;
                if (preferenceStore != null) {
                    String str = TorrentDownloaderService.defaultSavePath;
                    str.getClass();
                    c03 mutableFlow = preferenceStore.saveLocationState;
                    Object value;
                    // The new pair does not depend on the old value. The loop only retries until h
                    // accepts the swap against the value just read.
                    do {
                        value = mutableFlow.getValue();
                    } while (!mutableFlow.h(value, new f72(Boolean.TRUE, str)));
                    return unit;
                }
                return unit;
            }
            // The chooser starts at the stored save_path, or at the default path when none is
            // stored.
            String string = PreferencesProvider.getPreferences(mainActivity).getString("save_path", null);
            if (string == null) {
                string = TorrentDownloaderService.defaultSavePath;
            }
            mainActivity.activityCallbacks.choosePath(string, new MultiLambda(mainActivity, torrentDownloaderService));
            return unit;
}
