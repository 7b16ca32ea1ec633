/*
 * Runs a one-argument callback against a popup, choosing by kind: 0 hands the k() coordinates of
 * the argument to popup.q, 1 passes the jb1 size to setPopupContentSize_fhxjrPA and calls r, and
 * any other kind runs an o11 action on the popup handler's thread. Every branch returns oi3.a.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HostAction extends te1 implements z11 {
    public final int kind;
    public final tc2 popup;

    public HostAction(tc2 popup, int kind) {
        super(1);
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final Object h(Object actionRecord) {
        switch (this.kind) {
            case 0:
                ze1 coordinates = ((ze1) actionRecord).k();
                this.popup.q(coordinates);
                return oi3.a;
            case 1:
                long size = ((jb1) actionRecord).a;
                this.popup.setPopupContentSize_fhxjrPA(new jb1(size));
                this.popup.r();
                return oi3.a;
            default:
                o11 action = (o11) actionRecord;
                Handler handler = this.popup.getHandler();
                // A null handler on a thread without a looper still runs the action here, while a
                // null handler on a looper thread drops it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.a();
                } else {
                    Handler handler2 = this.popup.getHandler();
                    if (handler2 != null) {
                        handler2.post(new qb(3, action));
                    }
                }
                return oi3.a;
        }
    }
}
