/*
 * Abstract base whose only constructor passes two nulls to nk1.
 */
package unnamed;

public abstract class ReusableBase extends nk1 implements xz {
    protected ReusableBase() {
        super(null, null);
    }
}
