/*
 * An immutable int wrapper with value equality.
 */
package unnamed;

public final class ValueBox {
    public final int value;

    public ValueBox(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types are never equal, because instanceof is false for null.
        if (!(obj instanceof ValueBox)) {
            return false;
        }
        return this.value == ((ValueBox) obj).value;
    }

    @Override
    public final int hashCode() {
        // Equal boxes hash to the same int; ValueBox(5) hashes to 5.
        return Integer.hashCode(this.value);
    }
}
