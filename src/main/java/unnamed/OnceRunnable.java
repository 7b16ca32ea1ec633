/*
 * Forwards one lifecycle event to the data source at most once per instance.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
   public final TorrentDataSource dispatcher;
   public final LifecycleEvent task;
   public boolean done;

   public OnceRunnable(TorrentDataSource dispatcher, LifecycleEvent task) {
      this.dispatcher = dispatcher;
      this.task = task;
   }

   @Override
   public final void run() {
      if (!this.done) {
         this.dispatcher.handleEvent(this.task);
         // Set only after handleEvent returns, so if handleEvent throws, a later run tries again.
         this.done = true;
      }

   }
}
