/*
 * An AbstractSet whose size() returns whatever each subclass computes in computeSize; the int
 * constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseSet extends AbstractSet implements Set, wd1 {
    public BaseSet() {}

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public BaseSet(int i) {}
}
