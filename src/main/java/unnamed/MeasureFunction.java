/*
 * A single-method interface: given an eh1 scope and a long of constraints, it returns a qs1.
 */
package unnamed;

public interface MeasureFunction {
    qs1 measure(eh1 scope, long constraints);
}
