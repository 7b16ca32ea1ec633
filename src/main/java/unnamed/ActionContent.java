package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.welvano.libtorrent.TorrentDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 4: the save path's action on the torrent details page (TorrentDetailsContent), written from
 * its caller: its edit button opens the folder chooser (navigator), whose choice goes to actions.
 */
@SuppressWarnings("rawtypes")
public final class ActionContent implements Function2 {
    public final Context context;
    public final Function1 actions;
    public final TorrentDetails details;
    public final MutableState navigator;
    public final int kind;

    public ActionContent(Context context, Function1 actions, TorrentDetails details, MutableState navigator, int kind) {
        this.context = context;
        this.actions = actions;
        this.details = details;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DetailsPageParts.EditPathButton(navigator, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
