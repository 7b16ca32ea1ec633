/*
 * Combines KProperty and ChangeHandler with a get taking one argument.
 */
package unnamed;

public interface ValueSource extends KProperty, ChangeHandler
{
    Object get(final Object p0);
}
