/*
 * Places one measured child at the origin of the PlaceScope passed to apply, with type choosing
 * how. Types 0, 1, 5, 7, 8 and 10 use place, while 2, 3, 6, 9 and any other value use
 * placeRelative. Type 4 works out the direction itself and mirrors the child to the parent's far
 * edge when the layout is not Ltr.
 */
package unnamed;

public final class PlacementBlock implements BlockFunction {

    public final int type;
    public final Measured placeable;

    public PlacementBlock(Measured placeable, int type) {
        this.type = type;
        this.placeable = placeable;
    }

    @Override
    public final Object apply(Object scope1) {
        switch (type) {
            case 0: {
                PlaceScope.place((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 1: {
                PlaceScope.place((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 2: {
                PlaceScope.placeRelative((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 3: {
                PlaceScope.placeRelative((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 4: {
                PlaceScope scope = (PlaceScope) scope1;
                // With a parent width of 0 the mirrored x would be -width, so that case uses the
                // plain offset.
                if (scope.layoutDirection() == ViewModelHolder.Ltr || scope.parentWidth() == 0) {
                    PlaceScope.prepare(scope, placeable);
                    long mPosition = IntOffsets.plus(0, placeable.offset);
                    placeable.placeAt(mPosition, 0f, null);
                } else {
                    // right-to-left: shift against the end of the parent
                    int relativeOffset = (scope.parentWidth() - placeable.width);
                    // x goes in the upper 32 bits and y, here 0, in the lower; a negative int
                    // still lands in the upper half after the shift.
                    long shift = ((long) relativeOffset << 32);
                    PlaceScope.prepare(scope, placeable);
                    long mPosition = IntOffsets.plus(shift, placeable.offset);
                    placeable.placeAt(mPosition, 0f, null);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                PlaceScope.place((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 6: {
                PlaceScope.placeRelative((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 7: {
                PlaceScope.place((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 8: {
                PlaceScope.place((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 9: {
                PlaceScope.placeRelative((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 10: {
                PlaceScope.place((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
            default: {
                PlaceScope.placeRelative((PlaceScope) scope1, placeable, 0, 0);
                return UnitValue.INSTANCE;
            }
        }
    }
}
