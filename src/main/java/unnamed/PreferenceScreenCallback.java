package unnamed;

import com.welvano.flud.preferences.MainPreferenceActivity;

/**
 * The privacy screen's switches handing their value to the running service (SettingsScreenBlocks 4
 * passes them to ProxyAndEncryptionSettings), written from that caller: kind 2 VPN only
 * (TorrentServiceAction 8), kind 3 the IP filter turned on with its file (PathUpdate, the filter
 * read again).
 */
public final class PreferenceScreenCallback implements BlockFunction {
    private final MainPreferenceActivity activity;
    private final int kind;

    public PreferenceScreenCallback(MainPreferenceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            activity.dispatch(new TorrentServiceAction((Boolean) value, null, 8));
        } else {
            activity.dispatch(new PathUpdate((String) value, null, 3));
        }
        return kotlin.Unit.INSTANCE;
    }
}
