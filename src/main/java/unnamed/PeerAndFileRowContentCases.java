package unnamed;

/*
 * Kind 0 of PeerAndFileRowContent moved out of it as it is, while its kind 1 (a peer row of a
 * torrent's details) is in the build. Kind 0 is a file browser's row: a file whose name has the
 * browser's extension (FileBrowserViewModel's ".torrent") stands out, a tap hands on its index and
 * file. Its FileBrowserComponents, FileRowClickAction and FileClickCallback exist nowhere and the list
 * that shows it (most likely ComposableSlot 0's) is not built; the in-app .torrent browser the list
 * screen shows is written (MainListDialogs). Kept out of the build (README).
 */
final class PeerAndFileRowContentCases {
    // PeerAndFileRowContent.java, first-commit lines 148-200
        ListItemScope scope = (ListItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedIndex(index) ? 32 : 16;
        }
        // Same dirty-bit handling as the peer row.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            File file = (File) list.get(index);
            composer.startReplaceGroup(1394137512);
            String name = file.getName();
            boolean isDirectory = file.isDirectory();
            boolean matches;
            // Only regular files whose name passes the filter match; directories never do.
            if (file.isFile()) {
                String fileName = file.getName();
                if (FileBrowserComponents.matchesFilter(fileName, (String) filter)) {
                    matches = true;
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }
            // For file rows, argument is the click callback, numberFormat is a context holder and
            // fileState is the selection state.
            FileClickCallback onFileClick = (FileClickCallback) argument;
            ContextHolder contextHolder = (ContextHolder) numberFormat;
            SelectionState selectionState = (SelectionState) fileState;
            // the click action is recreated when any of its inputs changed
            boolean clickChanged = composer.changed(onFileClick)
                    | ((((dirty & 112) ^ 48) <= 32 || !composer.changedIndex(index)) && (dirty & 48) != 32 ? false : true)
                    | composer.changedInstance(file) | composer.changedInstance(contextHolder) | composer.changed(selectionState);
            // The index term above is true when its dirty bits mark it changed (32), or when the
            // other bits allow asking the composer and the composer reports a change.
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new FileRowClickAction(onFileClick, index, file, contextHolder, selectionState);
                composer.updateRememberedValue(onClick);
            }
            FileBrowserComponents.fileRow(name, isDirectory, matches, (NoArgFunction) onClick, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
}
