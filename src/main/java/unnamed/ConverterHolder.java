/*
 * Holds one shared LocalTypography, built once when the class is initialized.
 */
package unnamed;

public abstract class ConverterHolder {
    public static final LocalTypography converter = new LocalTypography(new LazyValueFactory(6));
}
