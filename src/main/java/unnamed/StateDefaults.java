package unnamed;

/**
 * The files page's chip selection's transform (PageStates.collectMapped), written from its caller:
 * the flow's byte as it is.
 */
public final class StateDefaults {
    public static final BlockFunction chipDefault = value -> value;

    private StateDefaults() {
    }
}
