/*
 * Creates a g91 from a delay in milliseconds, a lifecycle and a type.
 */
package unnamed;

public interface DelayedTaskFactory {
    g91 create(long delayMillis, af1 lifecycle, ff0 genericType);
}
