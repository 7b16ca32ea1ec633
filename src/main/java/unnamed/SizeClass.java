/*
 * Four shared SizeClass instances. They have no state of their own, so only their identity tells
 * them apart.
 */
package unnamed;

public final class SizeClass extends bb1 {
    public static final SizeClass COMPACT = new SizeClass();
    public static final SizeClass MEDIUM = new SizeClass();
    public static final SizeClass EXPANDED = new SizeClass();
    public static final SizeClass LARGE = new SizeClass();
}
