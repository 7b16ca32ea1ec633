/*
 * Cloneable base for specs set from two long sizes and applied onto another spec.
 */
package unnamed;

public abstract class SizeSpec implements Cloneable {
    public abstract void applyTo(SizeSpec outputSpec, dg3 metrics, boolean contentDescriptionLookupMode);

    public abstract void setSize(long widthSpec, long heightSpec);
}
