/*
 * Holds one statically created LocalTypography default that other code can reuse.
 */
package unnamed;

public abstract class Defaults {
    public static final LocalTypography DEFAULT_SPEC = new LocalTypography(new RememberedObject(22));
}
