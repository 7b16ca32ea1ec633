/*
 * Abstract base that keeps two ints fixed at construction; each subclass defines apply on an f11.
 */
package unnamed;

public abstract class SizedAction {
    public final int leftValue;
    public final int rightValue;

    public SizedAction(int leftValue, int rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    public abstract void apply(f11 database);
}
