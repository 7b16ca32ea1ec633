package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node factory and node updaters under the names MainActivity and the
 * first-run storage page read them by; constructor and keyHashUpdater are the storage
 * page's names of nodeConstructor and applyCompositeKey.
 */
@SuppressWarnings("rawtypes")
public final class ComposeNodeSlots {
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 applyCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function0 constructor = nodeConstructor;
    public static final Function1 keyHashUpdater = applyCompositeKey;
    /** The same under the names the add screen's body (SettingsScreenBlocks 2) reads them by. */
    public static final Function0 factory = nodeConstructor;
    public static final Function2 measurePolicySetter = setMeasurePolicy;
    public static final Function2 localsSetter = setLocalMap;
    public static final Function2 keyHashSetter = setCompositeKeyHash;
    public static final Function1 nodeCheck = applyCompositeKey;
    public static final Function2 modifierSetter = setModifier;
    public static final Function2 setKeyHash = setCompositeKeyHash;
    public static final Function1 reuse = applyCompositeKey;

    /** zd2.p (the key hash set, then its reconcile step) under the name the details page's options call it by. */
    public static void setCompositeKeyHash(int compositeKeyHash, Composer composer, Function2 setCompositeKeyHash, Composer composer2,
            Function1 reconcile) {
        zd2.p(compositeKeyHash, composer, setCompositeKeyHash, composer2, reconcile);
    }

    private ComposeNodeSlots() {
    }
}
