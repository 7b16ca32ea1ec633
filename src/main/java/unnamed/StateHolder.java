/*
 * Pairs a fixed Repository with a mutable Binding that starts null until it is assigned.
 */
package unnamed;

public final class StateHolder {
    public Binding binding;
    public final Repository repository;

    public StateHolder(Repository repository) {
        this.repository = repository;
    }
}
