package unnamed;

import java.util.List;

/**
 * Draws a scrollbar thumb: kind 0 reads a scroll position state, and kind 1 reads a lazy list's
 * layout info.
 */
public final class ProgressStepDrawer implements FiveArgFunction {
    public final int kind;
    public final ScrollSource state;

    public ProgressStepDrawer(ScrollPositionState scrollPositionState) {
        this.kind = 0;
        this.state = scrollPositionState;
    }

    public ProgressStepDrawer(SelectionState selectionState) {
        this.kind = 1;
        this.state = selectionState;
    }

    @Override // unnamed.FiveArgFunction
    public final Object invoke(Object scopeArg, Object firstArg, Object secondArg, Object colorArg, Object callbackArg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ScrollSource state = this.state;
        if (kind == 0) {
            DrawingScope scope = (DrawingScope) scopeArg;
            boolean firstFlag = (Boolean) firstArg;
            boolean secondFlag = (Boolean) secondArg;
            long color = ((ColorValue) colorArg).value;
            NoArgFunction callback = (NoArgFunction) callbackArg;
            ScrollPositionState scrollState = (ScrollPositionState) state;
            // Nothing is drawn when there is nothing to scroll, meaning the max value is 0.
            if (scrollState.maxValueState.getIntValue() > 0) {
                // the viewport height is stored in the low 32 bits of the packed size
                float height = Float.intBitsToFloat((int) (0xffffffffL & scope.getSize()));
                // Content is the viewport plus the scroll range. For example, height 400 and max
                // 600 give content 1000 and a thumb of 160, and value 300 gives an offset of 120.
                float contentHeight = scrollState.maxValueState.getIntValue() + height;
                ScrollbarPainter.drawScrollbar(scope, firstFlag, secondFlag, color, callback, height / contentHeight * height,
                        scrollState.valueState.getIntValue() / contentHeight * height);
            }
            return unit;
        }
        DrawingScope scope = (DrawingScope) scopeArg;
        boolean firstFlag = (Boolean) firstArg;
        boolean secondFlag = (Boolean) secondArg;
        long color = ((ColorValue) colorArg).value;
        NoArgFunction callback = (NoArgFunction) callbackArg;
        ListLayoutInfo layoutInfo = ((SelectionState) state).getLayoutInfo();
        int viewportEnd = layoutInfo.viewportEndOffset;
        int totalItems = layoutInfo.totalItemsCount;
        int viewportSize = viewportEnd - layoutInfo.viewportStartOffset;
        List visibleItems = layoutInfo.visibleItemsInfo;
        int size = visibleItems.size();
        int visibleSize = 0;
        for (int i = 0; i < size; i++) {
            visibleSize += ((ListItemInfo) visibleItems.get(i)).size;
        }
        // draw only when the content does not fit into the viewport
        if (visibleItems.size() < totalItems || visibleSize > viewportSize) {
            boolean empty = visibleItems.isEmpty();
            float thumbOffset = 0.0f;
            float averageSize;
            if (empty) {
                averageSize = 0.0f;
            } else {
                // Item sizes are estimated from the average of the visible items, then
                // extrapolated to the total content size.
                averageSize = (float) visibleSize / visibleItems.size();
            }
            float contentSize = totalItems * averageSize;
            float height = Float.intBitsToFloat((int) (0xffffffffL & scope.getSize()));
            // For example, 100 items averaging 50 give content 5000, so viewport 1000 on height
            // 1000 gives a thumb of 200.
            float thumbSize = viewportSize / contentSize * height;
            if (!visibleItems.isEmpty()) {
                ListItemInfo firstItem = (ListItemInfo) CollectionUtils.first(visibleItems);
                // The scrolled distance is the number of items before the first visible one times
                // the average, minus its offset, which is negative when it is partly scrolled off.
                thumbOffset = (averageSize * firstItem.index - firstItem.offset) / contentSize * height;
            }
            ScrollbarPainter.drawScrollbar(scope, firstFlag, secondFlag, color, callback, thumbSize, thumbOffset);
        }
        return unit;
    }
}
