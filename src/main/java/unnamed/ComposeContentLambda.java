package unnamed;

import androidx.compose.runtime.Composer;
import com.welvano.flud.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves many call sites. caseIndex is fixed at construction and picks which static
 * value goes to ga0.j or IconButtonKt.IconButton together with content, so an instance always takes the same branch.
 */
// Here is the link dialog's Cancel button (23); the other cases are in ComposeContentLambdaCases.
public final class ComposeContentLambda implements Function2 {
    public final int caseIndex;
    public final Function0 content;

    /**
     * i must match a case below. Any index outside 0 to 28 falls to default and passes ga0.g.
     */
    public ComposeContentLambda(int i, Function0 function0) {
        this.caseIndex = i;
        this.content = function0;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException. Every branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        // The case bodies differ only in the callee, the static value in the seventh argument and
        // the two trailing numbers. Case 17 also differs in how content is passed.
        switch (this.caseIndex) {
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                int i = MainActivity.DEFAULT_FLAG;
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    // This case passes 805306374, not the 805306368 used by every other ga0.j
                    // case, so it cannot share that constant.
                    ga0.j(this.content, null, false, null, null, null, kh3.p, composer24, 805306374, 510);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            default:
                throw new IllegalArgumentException("no content of case " + caseIndex);
        }
    }
}
