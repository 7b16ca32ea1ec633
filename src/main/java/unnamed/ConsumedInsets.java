/*
 * Wraps platform WindowInsets and caches the stable insets as an EdgeInsets, reading them from the
 * platform object only on first request. The consume methods return new holders built from the
 * platform's consumed copies.
 */
package unnamed;

import android.view.WindowInsets;

public class ConsumedInsets extends WindowInsetsBase {
    public EdgeInsets stableInsets;

    public ConsumedInsets(WindowInsetsHolder holder, WindowInsets insets) {
        super(holder, insets);
        this.stableInsets = null;
    }

    public ConsumedInsets(WindowInsetsHolder holder, ConsumedInsets other) {
        super(holder, other);
        this.stableInsets = null;
        // Copies the other instance's cache, which may still be null and is then filled on the
        // first get.
        this.stableInsets = other.stableInsets;
    }

    @Override
    public void setStableInsets(EdgeInsets insets) {
        // Replaces the cache; passing null makes the next getStableInsets reread the platform
        // values.
        this.stableInsets = insets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public WindowInsetsHolder consumeSystemWindowInsets() {
        return WindowInsetsHolder.of(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public WindowInsetsHolder consumeStableInsets() {
        return WindowInsetsHolder.of(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public final EdgeInsets getStableInsets() {
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = EdgeInsets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }
}
