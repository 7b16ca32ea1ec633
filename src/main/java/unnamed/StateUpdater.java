/*
 * Function object with two behaviours. Variant 0 adds a content item built from the three states
 * to a list scope. Any other variant records a layout's parent size, its bounds and those bounds'
 * size into the three states. Both return Unit.
 */
package unnamed;

public final class StateUpdater implements BlockFunction {
    public final int variant;
    public final MutableState colorState;
    public final MutableState lengthState;
    public final MutableState offsetState;

    public StateUpdater(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.offsetState = mutableState;
        this.lengthState = mutableState2;
        this.colorState = mutableState3;
    }

    @Override // unnamed.BlockFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        MutableState mutableState = this.offsetState;
        MutableState mutableState2 = this.lengthState;
        MutableState mutableState3 = this.colorState;
        switch (i) {
            case 0:
                ListContentScope listContentScope = (ListContentScope) obj;
                listContentScope.getClass();
                ContentBlock contentBlock = new ContentBlock(mutableState, mutableState2, mutableState3, 1);
                ListContentScope.addItem(listContentScope, new ComposableWrapper(-8110846, contentBlock, true), 3);
                return unit;
            default:
                Coordinates coordinates = (Coordinates) obj;
                Coordinates parent = coordinates.getParent();
                // Without a parent the stored packed size is 0.
                long packed = parent != null ? StringResources.toLong(parent.getSize()) : 0L;
                mutableState.setValue(new Dimension(packed));
                mutableState2.setValue(StringResources.boundsOf(coordinates));
                // The bounds just stored are read back, so the third state gets their size.
                // Swapping the two setValue calls would store the previous bounds' size.
                long size = ((Bounds) mutableState2.getValue()).getSize();
                mutableState3.setValue(new PackedSize(size));
                return unit;
        }
    }
}
