package unnamed;

/** The value the files page's chip selection reads before its flow has one (no kind chosen: all files). */
public final class StateDefaults {
    public static final Byte chipDefault = (byte) 0;

    private StateDefaults() {
    }
}
