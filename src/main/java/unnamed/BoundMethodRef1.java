package unnamed;

import com.welvano.flud.models.PeerAddress;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to one-argument methods of the view model of a torrent's details that R8
 * merged into one class, picked by variant, written from their caller TorrentStatusPageContent:
 * 14 updateFileSearchQuery and 15 setSearchAllFiles (the files page's search), 16 addPeers, 17
 * updateFirstAndLastPiecesFirst and 18 updateSequentialDownload (the details page's options).
 */
@SuppressWarnings("rawtypes")
public final class BoundMethodRef1 extends FunctionReferenceImpl implements BlockFunction {
    public final int variant;

    public BoundMethodRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public Object invoke(Object argument) {
        PreferenceStore store = (PreferenceStore) this.receiver;
        switch (variant) {
            case 14:
                store.updateFileSearchQuery((String) argument);
                break;
            case 15:
                store.setSearchAllFiles((Boolean) argument);
                break;
            case 17:
                store.updateFirstAndLastPiecesFirst((Boolean) argument);
                break;
            case 18:
                store.updateSequentialDownload((Boolean) argument);
                break;
            default:
                store.addPeers((PeerAddress[]) argument);
        }
        return Unit.INSTANCE;
    }
}
