/*
 * SizeSpec subtype whose shared DEFAULT instance passes 3 upward.
 */
package unnamed;

public final class FixedSizeTag extends SizeSpec {
    public static final FixedSizeTag DEFAULT = new FixedSizeTag(3);

    public FixedSizeTag(int i) {
        super(i);
    }
}
