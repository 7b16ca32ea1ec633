package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to two-argument methods of the view model of a torrent's details that R8
 * merged into one class, picked by variant, written from their caller TorrentStatusPageContent:
 * 5 updateChipSelected (a kind of file shown or hidden).
 */
@SuppressWarnings("rawtypes")
public final class BoundMethodRef2 extends FunctionReferenceImpl implements PairFunction {
    public final int variant;

    public BoundMethodRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public Object invoke(Object kind, Object selected) {
        ((PreferenceStore) this.receiver).updateChipSelected((PermissionType) kind, (Boolean) selected);
        return Unit.INSTANCE;
    }
}
