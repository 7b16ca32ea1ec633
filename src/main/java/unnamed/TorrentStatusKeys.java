package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters under the names the status page (ComposableSlot) reads them by. */
@SuppressWarnings("rawtypes")
public final class TorrentStatusKeys {
    public static final Function0 NODE_FACTORY = ComposeNodeSlots.nodeConstructor;
    public static final Function2 SET_MEASURE_POLICY = ComposeNodeSlots.setMeasurePolicy;
    public static final Function2 SET_LOCALS = ComposeNodeSlots.setLocalMap;
    public static final Function2 SET_KEY_HASH = ComposeNodeSlots.setCompositeKeyHash;
    public static final Function1 INIT_NODE = ComposeNodeSlots.applyCompositeKey;
    public static final Function2 SET_MODIFIER = ComposeNodeSlots.setModifier;

    private TorrentStatusKeys() {
    }
}
