package unnamed;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The privacy screen's encryption settings handed to the running service (SettingsScreenBlocks 4
 * passes it to ProxyAndEncryptionSettings, kind 4), written from that caller: incoming and outgoing
 * mode and level, as TorrentServiceTask 14 sets them at the start.
 */
@SuppressWarnings("rawtypes")
public final class PreferenceScreenBlock implements Function3 {
    private final MainPreferenceActivity activity;

    public PreferenceScreenBlock(MainPreferenceActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object incoming, Object outgoing, Object level) {
        byte incomingPolicy = Byte.parseByte(((EncryptionMode) incoming).value);
        byte outgoingPolicy = Byte.parseByte(((EncryptionMode) outgoing).value);
        byte encryptionLevel = Byte.parseByte((String) level);
        activity.dispatch((Function2) (service, continuation) -> {
            ((TorrentDownloaderService) service).getLibtorrent().setEncryption(incomingPolicy, outgoingPolicy, encryptionLevel);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
