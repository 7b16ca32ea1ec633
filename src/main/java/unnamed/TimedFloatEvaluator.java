/*
 * Contract mapping a time in nanoseconds plus an ff0 target to a float.
 */
package unnamed;

public interface TimedFloatEvaluator {
    float evaluate(long nanos, ff0 target);
}
