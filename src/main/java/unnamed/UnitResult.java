package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the name the settings screens' lambdas read it by. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
