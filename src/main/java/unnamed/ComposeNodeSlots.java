package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters under the names the first-run storage page reads them by (y30's). */
@SuppressWarnings("rawtypes")
public final class ComposeNodeSlots {
    public static final Function0 constructor = y30.b;
    public static final Function2 setModifier = y30.d;
    public static final Function2 setLocalMap = y30.e;
    public static final Function2 setMeasurePolicy = y30.f;
    public static final Function2 setCompositeKeyHash = y30.g;
    public static final Function1 keyHashUpdater = y30.h;

    private ComposeNodeSlots() {
    }
}
