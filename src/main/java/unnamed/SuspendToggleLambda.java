/*
 * One class carries four controller actions, chosen by caseIndex. invoke builds a fresh instance
 * with the same case and the given completion, then runs its v body on unit. That body first
 * passes the result to rethrowWrapped and then clears active, refreshes, re-applies the active
 * flag through update, or resets.
 */
package unnamed;

public final class SuspendToggleLambda extends e33 implements ChangeHandler {
   public final int caseIndex;
   public final ToggleController controller;

   public SuspendToggleLambda(ToggleController controller, StateSetter completion, int i) {
      super(1, completion);
      this.caseIndex = i;
      this.controller = controller;
   }

   @Override
   public Object invoke(Object p1) {
      int index = this.caseIndex;
      oi3 unit = oi3.a;
      ToggleController controller = this.controller;
      StateSetter completion = (StateSetter)p1;
      // Any index other than 0, 1 or 2 falls to the default case, so an index of 5 runs the same
      // reset body as 3.
      switch (index) {
         case 0:
            SuspendToggleLambda lambda = new SuspendToggleLambda(controller, completion, 0);
            // The new instance runs the body, and the receiver only supplies the controller and
            // the case number.
            lambda.v(unit);
            break;
         case 1:
            lambda = new SuspendToggleLambda(controller, completion, 1);
            lambda.v(unit);
            break;
         case 2:
            lambda = new SuspendToggleLambda(controller, completion, 2);
            lambda.v(unit);
            break;
         default:
            lambda = new SuspendToggleLambda(controller, completion, 3);
            lambda.v(unit);
      }

      return unit;
   }

   @Override
   public Object v(Object result) {
      int index = this.caseIndex;
      oi3 unit = oi3.a;
      ToggleController controller = this.controller;
      switch (index) {
         case 0:
            // Every case passes result through rethrowWrapped before touching the controller, so
            // if that call throws, the controller is left unchanged.
            ResourceText.rethrowWrapped(result);
            controller.active = false;
            break;
         case 1:
            ResourceText.rethrowWrapped(result);
            controller.refresh();
            break;
         case 2:
            ResourceText.rethrowWrapped(result);
            // The controller's current active flag is passed back into update.
            controller.update(controller.active);
            break;
         default:
            ResourceText.rethrowWrapped(result);
            controller.reset();
      }

      return unit;
   }
}
