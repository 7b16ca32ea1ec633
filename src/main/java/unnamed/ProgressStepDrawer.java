/*
 * Draw callback that paints a scrollbar through ScrollbarPainter.drawScrollbar. It works out the
 * thumb size and offset from either a ScrollState (kind 0) or a LazyListState (kind 1), and the
 * constructor used fixes the kind. The two flags, the color and the callback are passed through
 * unchanged, and nothing is drawn when the content fits the viewport.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

@SuppressWarnings("rawtypes")
public final class ProgressStepDrawer implements Function5 {
    public final int kind;
    public final Object state;

    public ProgressStepDrawer(ScrollState scrollPositionState) {
        this.kind = 0;
        this.state = scrollPositionState;
    }

    public ProgressStepDrawer(LazyListState selectionState) {
        this.kind = 1;
        this.state = selectionState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object firstArg, Object secondArg, Object colorArg, Object callbackArg) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object state = this.state;
        if (kind == 0) {
            DrawScope scope = (DrawScope) scopeArg;
            boolean firstFlag = (Boolean) firstArg;
            boolean secondFlag = (Boolean) secondArg;
            long color = ColorValue.value(colorArg);
            Function0 callback = (Function0) callbackArg;
            ScrollState scrollState = (ScrollState) state;
            // A max value of 0 means there is nothing to scroll, so no scrollbar is drawn.
            if (scrollState.getMaxValue() > 0) {
                // the viewport height is stored in the low 32 bits of the packed size
                float height = Float.intBitsToFloat((int) (0xffffffffL & DrawingScope.getSize(scope)));
                // Thumb size and offset scale the viewport and the scroll position by the full
                // content height. With viewport 1000 and max 3000, the content is 4000, the thumb
                // 250, and at value 1500 the offset is 375.
                float contentHeight = scrollState.getMaxValue() + height;
                ScrollbarPainter.drawScrollbar(scope, firstFlag, secondFlag, color, callback, height / contentHeight * height,
                        scrollState.getValue() / contentHeight * height);
            }
            return unit;
        }
        DrawScope scope = (DrawScope) scopeArg;
        boolean firstFlag = (Boolean) firstArg;
        boolean secondFlag = (Boolean) secondArg;
        long color = ColorValue.value(colorArg);
        Function0 callback = (Function0) callbackArg;
        LazyListLayoutInfo layoutInfo = ((LazyListState) state).getLayoutInfo();
        int viewportEnd = layoutInfo.getViewportEndOffset();
        // Only visible items are measured, so the content size is estimated as their average size
        // times the total item count.
        int totalItems = layoutInfo.getTotalItemsCount();
        int viewportSize = viewportEnd - layoutInfo.getViewportStartOffset();
        List visibleItems = layoutInfo.getVisibleItemsInfo();
        int size = visibleItems.size();
        int visibleSize = 0;
        for (int i = 0; i < size; i++) {
            visibleSize += ((LazyListItemInfo) visibleItems.get(i)).getSize();
        }
        // draw only when the content does not fit into the viewport
        if (visibleItems.size() < totalItems || visibleSize > viewportSize) {
            boolean empty = visibleItems.isEmpty();
            float thumbOffset = 0.0f;
            float averageSize;
            if (empty) {
                averageSize = 0.0f;
            } else {
                averageSize = (float) visibleSize / visibleItems.size();
            }
            float contentSize = totalItems * averageSize;
            float height = Float.intBitsToFloat((int) (0xffffffffL & DrawingScope.getSize(scope)));
            // For example, 20 items with 5 visible of size 100 give an average of 100 and content
            // 2000. With viewport and height 400 the thumb is 80, and a first visible item at
            // index 3 with offset -40 puts the thumb at (300 + 40) / 2000 * 400 = 68.
            float thumbSize = viewportSize / contentSize * height;
            if (!visibleItems.isEmpty()) {
                LazyListItemInfo firstItem = (LazyListItemInfo) CollectionsKt.first(visibleItems);
                // A negative first-item offset means that item is partly scrolled out, which moves
                // the thumb further down.
                thumbOffset = (averageSize * firstItem.getIndex() - firstItem.getOffset()) / contentSize * height;
            }
            ScrollbarPainter.drawScrollbar(scope, firstFlag, secondFlag, color, callback, thumbSize, thumbOffset);
        }
        return unit;
    }
}
