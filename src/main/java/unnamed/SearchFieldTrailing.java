package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The file search field's trailing buttons (PreferenceSectionLambda), written from its caller:
 * search in every folder (onSearchAll) and close the search (onQuery), in
 * TorrentFilePageParts.searchFieldTrailing.
 */
public final class SearchFieldTrailing implements Function2 {
    public final Context context;
    public final Function1 onSearchAll;
    public final boolean searchAll;
    public final Function1 onQuery;

    public SearchFieldTrailing(Context context, Function1 onSearchAll, boolean searchAll, String query, Function1 onQuery) {
        this.context = context;
        this.onSearchAll = onSearchAll;
        this.searchAll = searchAll;
        this.onQuery = onQuery;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TorrentFilePageParts.searchFieldTrailing(context, onSearchAll, searchAll, onQuery, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
