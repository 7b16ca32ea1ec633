/*
 * Immutable measure result that holds a width, a height, an alignment-line map and a block
 * function.
 */
package unnamed;

import java.util.Map;

public final class SimpleMeasureResult implements MeasureResult2 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final BlockFunction placementAction;

    public SimpleMeasureResult(int width, int height, Map alignmentLines, BlockFunction placementAction) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementAction = placementAction;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    /**
     * Does nothing here, because the stored block is only returned from getParentData, never run
     * by this class.
     */
    @Override
    public final void placeChildren() {
    }

    @Override
    public final BlockFunction getParentData() {
        // Returns the placement block passed to the constructor, not separate parent data.
        return this.placementAction;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
