/*
 * Turns four boxed coordinates into a Rect and tells the autofill manager that a virtual child of
 * the holder's view was entered at those bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillEnterCallback extends SuspendLambdaBase implements Lambda4 {
   public final AutofillHolder holder;
   public final int viewId;

   public AutofillEnterCallback(AutofillHolder holder, int viewId) {
      super(4);
      this.holder = holder;
      this.viewId = viewId;
   }

   @Override
   public final Object invoke(Object left, Object top, Object right, Object bottom) {
      // Each argument must be a Number, or the cast throws ClassCastException before anything is
      // reported.
      int l = ((Number) left).intValue();
      int t = ((Number) top).intValue();
      int r = ((Number) right).intValue();
      int b = ((Number) bottom).intValue();
      AutofillHolder holder = this.holder;
      PathBuilder2 owner = holder.owner;
      // holder.viewId is the host view passed to the manager, while this.viewId is the virtual
      // child id.
      ContentHolder view = holder.viewId;
      Rect rect = new Rect(l, t, r, b);
      ((AutofillManager) owner.manager).notifyViewEntered(view, this.viewId, rect);
      return UnitValue.INSTANCE;
   }
}
