/*
 * Component that stores the given Set reference, unchanged, in values.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements Component {
    public final Set values;

    public SetWrapper(Set set) {
        this.values = set;
    }
}
