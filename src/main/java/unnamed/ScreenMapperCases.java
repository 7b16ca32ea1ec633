package unnamed;

/*
 * Case 24 of ScreenMapper (an R8-merged class): a colour saver's restore (FALSE to a colour, an Int
 * to its colour), library code (Compose's saver specs, ConstantSpecs, which stay out), moved out of
 * it as it is; it stays here. Kept out of the build (README).
 */
final class ScreenMapperCases {
    // ScreenMapper.java, first-commit lines 117-123
            case 24:
                // Only Boolean.FALSE maps to black. Any other value must be an Integer, so
                // Boolean.TRUE throws ClassCastException.
                if (Intrinsics.areEqual(screen, Boolean.FALSE)) {
                    return new ColorConstants(ColorConstants.BLACK);
                }
                return new ColorConstants(ActionButtonRenderer.toArgb((Integer) screen));
}

