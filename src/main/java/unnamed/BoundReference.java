package unnamed;

import com.welvano.libtorrent.SmallTorrentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to app methods taking one argument (receiver::method), merged by the shrinker
 * into one class with a kind; the tree holds no body for it. Kind 10: the torrent list view
 * model's pauseResumeTorrent (ComposableSlot 2 hands it to the list's rows).
 */
@SuppressWarnings("rawtypes")
public final class BoundReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 10) {
            throw new IllegalArgumentException("no reference of kind " + kind);
        }
        ((TorrentListViewModel) this.receiver).pauseResumeTorrent((SmallTorrentStatus) argument);
        return Unit.INSTANCE;
    }
}
