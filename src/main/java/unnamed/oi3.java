package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its obfuscated name: a is Unit.INSTANCE (the type itself is Unit at the use sites). */
public final class oi3 {
    public static final Unit a = Unit.INSTANCE;

    private oi3() {
    }
}
