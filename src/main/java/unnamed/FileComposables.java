package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The files page of a torrent's details (FilesPage.filesPage) under the name its pager calls it by;
 * its original parameter list is not known, so composer gets $changed 0. The page's state says
 * whether it is the current page and which torrent it shows.
 */
public final class FileComposables {
    private FileComposables() {
    }

    public static void FilesPage(boolean active, String hash, Byte chips, String query, FileTreeState files, boolean searchAll,
            NoArgFunction up, NoArgFunction cancel, NoArgFunction apply, PairFunction setPriority, PairFunction open,
            PairFunction chip, NoArgFunction selectAll, NoArgFunction selectNone, BlockFunction search,
            NoArgFunction stopSearching, BlockFunction setSearchAll, float bottomPadding, Composer composer, int changed) {
        FilesPage.filesPage(files, chips, query, searchAll, up, cancel, apply, setPriority, open, chip, selectAll, selectNone,
                search, stopSearching, setSearchAll, bottomPadding, composer, 0, 0);
    }
}
