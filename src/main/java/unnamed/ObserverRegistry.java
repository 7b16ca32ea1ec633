/*
 * Holds an owner plus two mutable sets: one of observers and one of pending observers.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverRegistry {
   public final HashSet observers = new HashSet<>();
   public final HashSet pendingObservers = new HashSet<>();
   public final ObserverOwner owner;

   public ObserverRegistry(ObserverOwner owner) {
      this.owner = owner;
   }
}
