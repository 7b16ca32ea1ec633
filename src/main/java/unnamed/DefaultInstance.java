/*
 * Provides one shared DefaultInstance, a yj0 subclass with no members, through INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends yj0 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
