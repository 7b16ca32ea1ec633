/*
 * Wraps one int so that behaviors compare, hash and print by that number alone.
 */
package unnamed;

/**
 * Value wrapper for an auto clear focus behavior.
 */
public final class AutoClearFocusBehavior {

    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    /**
     * True only for another AutoClearFocusBehavior with the same int; any other type, including
     * null, gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof AutoClearFocusBehavior) {
            int otherValue = ((AutoClearFocusBehavior) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the int itself, so equal wrappers always share a hash code, as equals requires.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
