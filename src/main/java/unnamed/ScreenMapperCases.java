package unnamed;

/*
 * The cases of ScreenMapper (an R8-merged class) that belong to screens not built yet,
 * moved out of it as they are while the first-run setup's cases are in the build. They go back
 * into the class when their screens come in. Kept out of the build (README).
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

