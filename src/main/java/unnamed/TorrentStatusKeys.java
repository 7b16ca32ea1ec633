package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters under the names the status page (ComposableSlot) and the add screen read them by. */
@SuppressWarnings("rawtypes")
public final class TorrentStatusKeys {
    public static final Function0 NODE_FACTORY = ComposeNodeSlots.nodeConstructor;
    public static final Function2 SET_MEASURE_POLICY = ComposeNodeSlots.setMeasurePolicy;
    public static final Function2 SET_LOCALS = ComposeNodeSlots.setLocalMap;
    public static final Function2 SET_KEY_HASH = ComposeNodeSlots.setCompositeKeyHash;
    public static final Function1 INIT_NODE = ComposeNodeSlots.applyCompositeKey;
    public static final Function2 SET_MODIFIER = ComposeNodeSlots.setModifier;
    public static final Function0 constructor = NODE_FACTORY;
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 setLocalMap = SET_LOCALS;
    public static final Function2 setKeyHash = SET_KEY_HASH;
    public static final Function1 initHook = INIT_NODE;
    public static final Function2 setModifier = SET_MODIFIER;

    private TorrentStatusKeys() {
    }
}
