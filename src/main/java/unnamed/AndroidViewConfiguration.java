/*
 * Adapts an Android ViewConfiguration to the TouchConfig interface. Fling velocity, touch slop and
 * the two handwriting values come from the wrapped instance, scaled for density. The double-tap
 * and long-press timeouts come from the platform's static getters.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration
    implements TouchConfig
{
    public final ViewConfiguration viewConfig;

    public AndroidViewConfiguration(ViewConfiguration viewConfiguration)
    {
        this.viewConfig = viewConfiguration;
    }

    @Override
    public final float getMaximumFlingVelocity()
    {
        return this.viewConfig.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getDoubleTapTimeoutMillis()
    {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getLongPressTimeoutMillis()
    {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getTouchSlop()
    {
        return this.viewConfig.getScaledTouchSlop();
    }

    @Override
    public final float getHandwritingSlop()
    {
        // The scaled handwriting getters exist on ViewConfiguration only from API level 34, so
        // older devices get the fixed fallback of 2f.
        if(Build.VERSION.SDK_INT >= 34)
        {
            return this.viewConfig.getScaledHandwritingSlop();
        }
        return 2f;
    }

    @Override
    public final float getHandwritingGestureLineMargin()
    {
        // This uses the same API 34 check as getHandwritingSlop, and below that level the margin
        // falls back to a fixed 16f.
        if(Build.VERSION.SDK_INT >= 34)
        {
            return this.viewConfig.getScaledHandwritingGestureLineMargin();
        }
        return 16f;
    }
}
