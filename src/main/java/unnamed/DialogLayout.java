/*
 * Hosts a composable content lambda as the single child of a dialog's view, tied to that dialog's
 * Window. The constructor keeps the content in the state object from n61.E, and a draws whatever
 * that state holds. i measures the child against the Window's attributes and may resize the Window
 * when content overflows, h then centers the child inside the padding, and g trims insets by the
 * gaps around it when decorFitsSystemWindows is false.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class DialogLayout extends l0 implements g22 {
    public final r72 content;
    public boolean hasWindowDismissed;
    public boolean shouldCreateCompositionOnAttachedToWindow;
    public boolean usePlatformDefaultWidth;
    public boolean decorFitsSystemWindows;
    public final Window window;

    public DialogLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = n61.E(u20.a);
        WeakHashMap viewTags = ul3.a;
        nl3.c(this, this);
        ul3.k(this, new ig0(this));
    }

    @Override
    public final void a(int changed, w21 composer) {
        composer.b0(1735448596);
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            ((d21) this.content.getValue()).g(composer, 0);
        } else {
            composer.U();
        }
        jh2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new k0(this, changed, 5);
        }
    }

    @Override
    public final fp3 g(View view, fp3 windowInsetsCompat) {
        if (!this.decorFitsSystemWindows) {
            View childAt = getChildAt(0);
            // Gaps are clamped at zero; e.g. a child inset 16 px left and right, flush top and
            // bottom, gives r(16, 0, 16, 0), and with no gap at all the insets are returned
            // unchanged.
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, getWidth() - childAt.getRight());
            int max4 = Math.max(0, getHeight() - childAt.getBottom());
            if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                return windowInsetsCompat.a.r(max, max2, max3, max4);
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttachedToWindow;
    }

    @Override
    public final void h(boolean changed, int l, int t, int r, int b) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Center the child inside the padded area.
        int left = (r - l - measuredWidth - horizontalPadding) / 2 + getPaddingLeft();
        int top = (b - t - measuredHeight - verticalPadding) / 2 + getPaddingTop();
        // E.g. l=0, r=500, a 300 px child and 10 px padding per side give left = (500 - 300 - 20)
        // / 2 + 10 = 100.
        childAt.layout(left, top, measuredWidth + left, measuredHeight + top);
    }

    @Override
    public final void i(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.i(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT; only this case gets a
        // special ceiling: oj.a or rj.a below API 32 when decor fits, otherwise height + 1, which
        // lets an overflowing child exceed the offered height and reach the check at the end.
        if (heightMode == Integer.MIN_VALUE && !this.usePlatformDefaultWidth && this.window.getAttributes().height == -2) {
            if (!this.decorFitsSystemWindows) {
                maxHeight = height + 1;
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt < 30) {
                    maxHeight = oj.a.a(this.window);
                } else if (sdkInt < 32) {
                    maxHeight = rj.a.a(this.window);
                } else {
                    maxHeight = height;
                }
            }
        } else {
            maxHeight = height;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int childMaxWidth = Math.max(width - horizontalPadding, 0);
        int childMaxHeight = Math.max(maxHeight - verticalPadding, 0);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Any mode other than UNSPECIFIED (0) becomes AT_MOST for the child, so even an EXACTLY
        // parent lets the child measure smaller.
        childAt.measure(widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(childMaxWidth, Integer.MIN_VALUE) : widthMeasureSpec,
                heightMode != 0 ? View.MeasureSpec.makeMeasureSpec(childMaxHeight, Integer.MIN_VALUE) : heightMeasureSpec);
        int measuredWidth;
        // AT_MOST caps child plus padding at the offered size, UNSPECIFIED takes it as is, and
        // EXACTLY (1073741824) takes the offered size; e.g. at most 400 with a 380 px child and 40
        // px padding gives 400.
        if (widthMode == Integer.MIN_VALUE) {
            measuredWidth = Math.min(width, childAt.getMeasuredWidth() + horizontalPadding);
        } else if (widthMode != 1073741824) {
            measuredWidth = childAt.getMeasuredWidth() + horizontalPadding;
        } else {
            measuredWidth = width;
        }
        int measuredHeight;
        if (heightMode == Integer.MIN_VALUE) {
            measuredHeight = Math.min(height, childAt.getMeasuredHeight() + verticalPadding);
        } else if (heightMode != 1073741824) {
            measuredHeight = childAt.getMeasuredHeight() + verticalPadding;
        } else {
            measuredHeight = height;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
        // When the padded child is taller than the offered height of a wrap-content window, the
        // window gets flag Integer.MIN_VALUE and, without platform default width, a match-parent
        // size in both directions.
        if (!this.decorFitsSystemWindows && childAt.getMeasuredHeight() + verticalPadding > height && this.window.getAttributes().height == -2) {
            Window window = this.window;
            window.addFlags(Integer.MIN_VALUE);
            if (!this.usePlatformDefaultWidth) {
                window.setLayout(-1, -1);
            }
        }
    }
}
