package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SendKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of a details action button, by kind: 17 force recheck, 18 force reannounce, 19
 * share magnet link, 20 save .torrent file, 21 remove torrent, 22 torrent settings (an icon above
 * the label).
 */
@SuppressWarnings("rawtypes")
public final class ActionIconContent implements Function3 {
    public final int kind;

    public ActionIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            int label;
            ImageVector icon;
            switch (kind) {
                case 17:
                    label = R.string.force_recheck;
                    icon = RefreshKt.getRefresh(Icons.Filled.INSTANCE);
                    break;
                case 18:
                    label = R.string.force_reannounce;
                    icon = SendKt.getSend(Icons.Filled.INSTANCE);
                    break;
                case 19:
                    label = R.string.share_magnet_uri;
                    icon = ShareKt.getShare(Icons.Filled.INSTANCE);
                    break;
                case 20:
                    label = R.string.save_torrent_file;
                    icon = DoneKt.getDone(Icons.Filled.INSTANCE);
                    break;
                case 21:
                    label = R.string.remove_torrent;
                    icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                    break;
                default:
                    label = R.string.torrent_settings;
                    icon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                    break;
            }
            MainActivityScreen.ActionContent(label, icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
