/*
 * Joins a property reference with a no-argument function and adds a plain get.
 */
package unnamed;

public interface ValueHolder4 extends PropertyReference, NullaryFunction {
    Object get();
}
