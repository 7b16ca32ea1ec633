/*
 * Layout scope whose four-argument measure forwards to measureWithCallbacks with null in the
 * fourth position. Implementations therefore supply only the five-argument form.
 */
package unnamed;

import java.util.Map;

public interface LayoutMeasurer extends LayoutScope {
    default MeasureResult2 measure(int i, int i2, Map map,
            BlockFunction blockFunction) {
        return measureWithCallbacks(i, i2, map, null, blockFunction);
    }

    MeasureResult2 measureWithCallbacks(int i, int i2,
            Map map, BlockFunction blockFunction,
            BlockFunction blockFunction2);
}
