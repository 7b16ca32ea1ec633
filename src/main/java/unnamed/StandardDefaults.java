/*
 * Class-level defaults built once at initialization: a scroll spec, a layout spec and a
 * LocalTypography formatter.
 */
package unnamed;

public abstract class StandardDefaults {
    public static final ScrollSpec scrollSpec = new ScrollSpec(ScrollDefaults.MODE);
    public static final LayoutSpecHolder layoutSpec = new LayoutSpecHolder(LayoutDefaults.MODE);
    public static final LocalTypography formatter;

    static {
        // Called for its effect only; the result is not kept.
        LocalDefinitions.define(new LazyValueFactory(7));
        formatter = new LocalTypography(new LazyValueFactory(8));
    }
}
