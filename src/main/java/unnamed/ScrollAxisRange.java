/*
 * Holds two value sources and reads them only when toString is called; reverseScrolling is always
 * reported as false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ValueSource value;
    public final ValueSource maxValue;

    public ScrollAxisRange(ValueSource value, ValueSource maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Both sources must yield a Number, or ClassCastException is thrown.
        return "ScrollAxisRange(value=" + ((Number) value.get()).floatValue() + ", maxValue=" + ((Number) maxValue.get()).floatValue()
                + ", reverseScrolling=false)";
    }
}
