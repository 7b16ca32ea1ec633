/*
 * Margin layout parameters that carry an extra viewType, defaulting to 0, and an int mode.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public int mode;
    public int viewType = 0;

    public CustomMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Margins are copied through the superclass and viewType by hand, while mode keeps its default
     * of 0.
     */
    public CustomMarginLayoutParams(CustomMarginLayoutParams source) {
        super(source);
        this.viewType = source.viewType;
    }

    public CustomMarginLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public CustomMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
