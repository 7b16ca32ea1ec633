/*
 * Holds a companion instance and one lazily created value, built from a ValueInitializer in
 * publication thread-safety mode.
 */
package unnamed;

public abstract class LazyConstants {
   public static final LazyConstantsCompanion Companion = new LazyConstantsCompanion();
   public static final LazyValue lazySingleton;

   static {
      ValueInitializer initializer = new ValueInitializer(1);
      lazySingleton = AlertDialogs.createLazy(ThreadSafetyMode.PUBLICATION, initializer);
   }
}
