/*
 * Holds an index and a possibly null value, comparing, hashing and printing both.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (index != indexedValue.index) {
            return false;
        }
        // The index check runs first, so values are compared only when the indices are equal.
        if (!ExtensionsHelper.areEqual(value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Index 2 with a null value hashes to 2 × 31 + 0 = 62.
        int hashCode = Integer.hashCode(index) * 31;
        Object obj = value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        // Index 2 with value "a" prints as IndexedValue(index=2, value=a).
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
