/*
 * Keeps the given eo as delegate; the lf2 argument is discarded.
 */
package unnamed;

public final class WrapperHolder {

    public final eo delegate;

    public WrapperHolder(eo delegate, lf2 extras) {
        this.delegate = delegate;
    }
}
