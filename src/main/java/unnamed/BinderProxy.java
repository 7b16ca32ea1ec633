/*
 * Implements IResultReceiver by returning the stored binder, which stays null until it is
 * assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy implements IResultReceiver {
   public IBinder binder;

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
