package unnamed;

/**
 * A merged Function1 class of which the tree holds only its callers' constructions, written from
 * them: kind 15, PageStates.createTextStyleState's transform of a flow's values into its state,
 * and kind 16, composeStateHolderDefault's (the details' pages), hand the value on as it is (the
 * action menu and the pages read the values they collect).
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
