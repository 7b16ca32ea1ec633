/*
 * A mutable holder whose i returns whatever is currently stored in value.
 */
package unnamed;

public final class ValueHolder3 implements CompositionScope {
    public Object value;

    public ValueHolder3(Object obj) {
        this.value = obj;
    }

    @Override
    public Object i() {
        return this.value;
    }
}
