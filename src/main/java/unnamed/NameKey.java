/*
 * Wraps a name string: equality and hash follow the string, and toString returns it unchanged.
 */
package unnamed;

public final class NameKey {
    public final String name;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NameKey) {
            return ExtensionsHelper.equal(this.name, ((NameKey) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null name makes this throw NullPointerException.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public NameKey(String str) {
        this.name = str;
    }
}
