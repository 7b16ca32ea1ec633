package unnamed;

/**
 * A merged Function1 class of which the tree holds only its callers' constructions, written from
 * them: kind 15, PageStates.createTextStyleState's transform of a flow's values into its state,
 * hands the value on as it is (the action menu reads the status it collects).
 */
public final class ByteKey implements BlockFunction {
    public final int kind;

    public ByteKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
