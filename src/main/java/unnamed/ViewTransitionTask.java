/*
 * Animation listener with two modes, chosen by the constructor. Kind 0 makes a child view visible
 * when its animation starts and, unless it was cancelled, applies the stored visibility when it
 * ends. Kind 1 counts end callbacks across a holder's animators, passes one start and one end to
 * the holder's listener, and then resets for the next run.
 */
package unnamed;

public final class ViewTransitionTask extends RunnableTask {
   public final int kind;
   public final Object target;
   public int index;
   public boolean started;

   public ViewTransitionTask(ChildHolder childHolder, int visibility) {
      super();
      this.kind = 0;
      this.target = childHolder;
      // In kind 0, index holds the visibility to apply at the end, and started records whether a
      // cancel happened.
      this.index = visibility;
      this.started = false;
   }

   public ViewTransitionTask(TransitionHolder transitionHolder) {
      super();
      this.kind = 1;
      this.target = transitionHolder;
      this.started = false;
      this.index = 0;
   }

   @Override
   public final void onAnimationEnd() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            // A cancel sets started, so the stored visibility is skipped and the view keeps what
            // it had.
            if (!this.started) {
               ((ChildHolder) target).view.setVisibility(this.index);
            }
            return;
         default: {
            // index counts ended animators. With three animators it goes 1, 2, 3, and only the
            // third end enters the block below.
            int finished = ++this.index;
            TransitionHolder holder = (TransitionHolder) target;
            // notify the listener once every animation of the set has ended
            if (finished == holder.animators.size()) {
               TransitionListener listener = holder.listener;
               if (listener != null) {
                  listener.onAnimationEnd();
               }
               // Resetting index, started and running lets the same holder run again and report a
               // fresh start.
               this.index = 0;
               this.started = false;
               holder.running = false;
            }
            return;
         }
      }
   }

   @Override
   public void onAnimationCancel() {
      switch (this.kind) {
         case 0:
            // Kind 1 ignores cancels, so a cancelled animator still counts once its onAnimationEnd
            // arrives.
            this.started = true;
            return;
         default:
            return;
      }
   }

   @Override
   public final void onAnimationStart() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((ChildHolder) target).view.setVisibility(0);
            return;
         default:
            // Only the first start of a run reaches the listener. Starts from the other animators
            // are ignored until the reset at the end.
            if (!this.started) {
               this.started = true;
               TransitionListener listener = ((TransitionHolder) target).listener;
               if (listener != null) {
                  listener.onAnimationStart();
               }
            }
            return;
      }
   }
}
