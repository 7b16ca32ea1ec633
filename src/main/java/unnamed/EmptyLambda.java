/*
 * Adds nothing to WindowInsetsBase; each constructor passes straight to the matching superclass
 * constructor.
 */
package unnamed;

public final class EmptyLambda extends WindowInsetsBase {
    public EmptyLambda() {
        super();
    }

    public EmptyLambda(WindowInsetsHolder windowInsetsHolder) {
        super(windowInsetsHolder);
    }
}
