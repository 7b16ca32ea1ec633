/*
 * Creates the single shared CacheHolder, LOCAL, once when the class loads.
 */
package unnamed;

public abstract class CacheUtils {
   public static final CacheHolder LOCAL;

   static {
      DefaultValueFactory factory = DefaultValueFactory.INSTANCE;
      LOCAL = new CacheHolder(factory);
   }
}
