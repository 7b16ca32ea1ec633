/*
 * Base window-insets behaviour that keeps the holder it was given and answers every query with a
 * neutral value. Insets are InsetValues.NONE, bounding rects are empty, the cutout is null, and
 * visibility is true for any mask. consume methods hand back the held holder unchanged, inset
 * always gives the shared CONSUMED, and the setters do nothing. equals and hashCode read through
 * the getters, so subclasses that override those getters get value equality.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsImpl {
    /**
     * Built once at class load and shared by every inset call.
     */
    public static final WindowInsetsHolder CONSUMED;
    /**
     * The holder returned unchanged by consumeCutout, consumeStable and consumeSystem.
     */
    public final WindowInsetsHolder received;

    static {
        // The builder is chosen from the highest matching API level; for example, on SDK 33 the
        // sdk >= 31 test is the first to pass, so InsetsBuilder31 builds the holder that is then
        // consumed three times.
        int sdk = Build.VERSION.SDK_INT;
        // fully consumed insets, built with the builder for the running API level
        CONSUMED = (sdk >= 36 ? new EmptyLambda()
                : sdk >= 35 ? new InsetsBuilder35()
                : sdk >= 34 ? new InsetsBuilder34() : sdk >= 31 ? new InsetsBuilder31() : sdk >= 30 ? new InsetsBuilder30() : sdk >= 29 ? new InsetsBuilder29() : new InsetsBuilder()).build().impl
                .consumeCutout().impl.consumeStable().impl.consumeSystem();
    }

    public InsetsImpl(WindowInsetsHolder received) {
        this.received = received;
    }

    public void setVisibilityFlags(int flags) {}

    public void setBoundingRects(Rect[][] rects) {}

    public void setMaxBoundingRects(Rect[][] rects) {}

    public WindowInsetsHolder consumeCutout() {
        return received;
    }

    public WindowInsetsHolder consumeStable() {
        return received;
    }

    public WindowInsetsHolder consumeSystem() {
        return received;
    }

    public void setRootView(View view) {}

    public void copyInto(WindowInsetsHolder target) {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl other = (InsetsImpl) o;
        // Compares only these five getter results and ignores received, so two base instances
        // always compare equal.
        return isConsumed() == other.isConsumed() && isRound() == other.isRound() && Objects.equals(getSystemInsets(), other.getSystemInsets())
                && Objects.equals(getStableInsets(), other.getStableInsets()) && Objects.equals(getCutout(), other.getCutout());
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getMaxBoundingRects(int typeMask) {
        return Collections.EMPTY_LIST;
    }

    public CutoutInfo getCutout() {
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, which keeps the two consistent.
        return Objects.hash(isConsumed(), isRound(), getSystemInsets(), getStableInsets(), getCutout());
    }

    public InsetValues getInsets(int typeMask) {
        return InsetValues.NONE;
    }

    public InsetValues getMaxInsets(int typeMask) {
        // Only bit 8 of the mask matters: mask 7 gives 7 & 8 = 0 and returns NONE, while mask 9
        // goes to Errors.fail.
        if ((typeMask & 8) == 0) {
            return InsetValues.NONE;
        }
        Errors.fail("Unable to query the maximum insets for IME");
        return null;
    }

    public InsetValues getGestureInsets() {
        // The gesture, mandatory-gesture and tappable queries all fall back to getSystemInsets, so
        // a subclass that overrides only that method changes all three.
        return getSystemInsets();
    }

    public InsetValues getStableInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getMandatoryGestureInsets() {
        return getSystemInsets();
    }

    public InsetValues getSystemInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getTappableInsets() {
        return getSystemInsets();
    }

    public void copyRootViewBounds(View view) {}

    public void refresh() {}

    public WindowInsetsHolder inset(int left, int top, int right, int bottom) {
        // Ignores all four amounts.
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void setViewData(ViewBoundsData data) {}

    public void setOverriddenInsets(InsetValues[] insets) {}

    public void setRootViewInsets(InsetValues insets) {}

    public void setRootInsets(WindowInsetsHolder insets) {}

    public void setStableInsets(InsetValues insets) {}
}
