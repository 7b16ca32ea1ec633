/*
 * Pairs a value with an index; the third constructor argument goes to BaseSpan.
 */
package unnamed;

public final class IndexedValueSpan extends BaseSpan {
    public final int index;
    public final Object value;

    public IndexedValueSpan(Object value, int index, int i) {
        super(i);
        this.value = value;
        this.index = index;
    }
}
