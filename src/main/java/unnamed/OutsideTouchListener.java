/*
 * Touches inside the content view's area, shifted by the given rect's left and top, pass through
 * unhandled. For a touch outside that area, a copy of the event goes to the popup host, and the
 * host's result is returned.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final PopupHost popup;
    public final int left;
    public final int top;
    public final int slop;

    public OutsideTouchListener(PopupHost popupHost, Rect rect) {
        this.popup = popupHost;
        this.left = rect.left;
        this.top = rect.top;
        this.slop = ViewConfiguration.get(popupHost.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        int paddingLeft = this.left + findViewById.getLeft();
        int width = findViewById.getWidth() + paddingLeft;
        int paddingTop = this.top + findViewById.getTop();
        // With left 10, a content left of 0 and a width of 100, the area spans x 10 to 110.
        RectF rectF = new RectF(paddingLeft, paddingTop, width, findViewById.getHeight() + paddingTop);
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        // An ACTION_UP outside the area is first turned into ACTION_OUTSIDE. Below API 28 the copy
        // becomes ACTION_DOWN at (-slop - 1, -slop - 1) instead, e.g. (-17, -17) for a slop of 16.
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int i = this.slop;
            obtain.setLocation((float) ((-i) - 1), (float) ((-i) - 1));
        }
        view.performClick();
        return this.popup.onTouchEvent(obtain);
    }
}
