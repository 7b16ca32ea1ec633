/*
 * Measured width and height of a layout, with its alignment-line map and child placement step;
 * parent data defaults to null.
 */
package unnamed;

import java.util.Map;

public interface MeasureResult2 {
    Map getAlignmentLines();

    void placeChildren();

    default BlockFunction getParentData() {
        return null;
    }

    int getHeight();

    int getWidth();
}
