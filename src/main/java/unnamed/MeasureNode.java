/*
 * A layout modifier that measures its child as an animated square and passes an animated offset on
 * to placement. measure picks target size and offset from the two layout flags and the child's
 * intrinsic size. It launches coroutine tasks when either target changes, and the two
 * FloatAnimatable fields carry those animations between passes.
 */
package unnamed;

public final class MeasureNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public float endState;
    public SourceHandle source;
    public boolean layoutVertically;
    public NodeStyle style;
    public boolean layoutHorizontally;
    public FloatAnimatable offsetAnimatable;
    public FloatAnimatable rawOffset;
    public float lastOffset;

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final void startAnimation() {
        CoroutineLauncher.launch(coroutineScope(), null, new AnimationTask(17, null, this), 3);
    }

    @Override
    public final MeasureResult2 measure(LayoutMeasurer layoutMeasurer, ChildMeasurable childMeasurable, long j) {
        float f = ComposeHelpers2.BASE_OFFSET;
        // The child counts as having content only when its intrinsic width and its intrinsic
        // height are both nonzero.
        boolean hasContent = childMeasurable.intrinsicWidth(ConstraintBits.maxHeight(j)) != 0 && childMeasurable.intrinsicHeight(ConstraintBits.maxWidth(j)) != 0;
        // The target is ALT_OFFSET when horizontal, TINY_SPACING when the child is empty and the
        // layout is not vertical, and SMALL_SPACING otherwise.
        float size = layoutMeasurer.toPx(this.layoutHorizontally ? ComposeHelpers2.ALT_OFFSET : !hasContent && !this.layoutVertically ? Spacing.TINY_SPACING : Spacing.SMALL_SPACING);
        FloatAnimatable floatAnimatable = this.rawOffset;
        // While the size animation exists, its current value sets the square, and the float is
        // truncated: 23.7 px gives 23.
        int iSize = (int) (floatAnimatable != null ? ((Number) floatAnimatable.current()).floatValue() : size);
        if (!((iSize >= 0) & (iSize >= 0))) {
            Checks.require("width and height must be >= 0");
        }
        MeasuredChild measuredChild = childMeasurable.constrain(FixedConstraints.of(iSize, iSize, iSize, iSize));
        // The default offset centres the size in MEDIUM_SPACING, in dp. For example, 32 dp and 16
        // dp give (32 - 16) / 2 = 8 dp.
        float offset = layoutMeasurer.toPx((Spacing.MEDIUM_SPACING - layoutMeasurer.toDp(size)) / 2.0f);
        float maxOffset = layoutMeasurer.toPx(Spacing.LARGE_SPACING - Spacing.SMALL_SPACING - Spacing.EXTRA_SMALL_SPACING);
        boolean horizontal = this.layoutHorizontally;
        // With both flags set, the offset is maxOffset minus BASE_OFFSET. Horizontal alone gives
        // BASE_OFFSET, and vertical alone gives maxOffset.
        if (horizontal && this.layoutVertically) {
            offset = maxOffset - layoutMeasurer.toPx(f);
        } else if (horizontal && !this.layoutVertically) {
            offset = layoutMeasurer.toPx(f);
        } else if (this.layoutVertically) {
            offset = maxOffset;
        }
        FloatAnimatable sizeAnimatable = this.rawOffset;
        Float value;
        if (sizeAnimatable != null) {
            value = (Float) sizeAnimatable.targetState.getValue();
        } else {
            value = null;
        }
        // A task is launched only when the animatable is missing or aims at another target. The
        // last argument, 0 here and 1 below, separates the size task from the offset task.
        if (value == null || value.floatValue() != size) {
            CoroutineLauncher.launch(coroutineScope(), null, new AnimateFloatTask(this, size, null, 0), 3);
        }
        FloatAnimatable offsetAnimatable = this.offsetAnimatable;
        Float offsetValue;
        if (offsetAnimatable != null) {
            offsetValue = (Float) offsetAnimatable.targetState.getValue();
        } else {
            offsetValue = null;
        }
        if (offsetValue == null || offsetValue.floatValue() != offset) {
            CoroutineLauncher.launch(coroutineScope(), null, new AnimateFloatTask(this, offset, null, 1), 3);
        }
        // Seeded once, from the first targets, while both are NaN.
        if (Float.isNaN(this.endState) && Float.isNaN(this.lastOffset)) {
            this.endState = size;
            this.lastOffset = offset;
        }
        PlacementBlock placementBlock = new PlacementBlock(measuredChild, this, offset);
        return layoutMeasurer.measure(iSize, iSize, Alignments.DEFAULT, placementBlock);
    }
}
