/*
 * XML validation modes, each resolving through its numeric value to a singleton SAX configuration:
 * 0 non-validating, 1 DTD validating, 2 XSD validating.
 */
package unnamed;

public enum ValidationMode implements SingletonKey {
    NONVALIDATING(0),
    DTDVALIDATING(1),
    XSDVALIDATING(2);

    public final int value;

    ValidationMode(int i) {
        this.value = i;
    }

    public final SaxConfigProvider resolveSingleton() {
        int i = this.value;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // A value outside 0 to 2 is reported through throwIllegalStateMessage.
                    ComponentFactory.throwIllegalStateMessage(StringConcat.prefixed(i, "Unknown singletonID: "));
                    return null;
                }
                return XsdValidatingSaxConfig.INSTANCE;
            }
            return DtdValidatingSaxConfig.INSTANCE;
        }
        return NonValidatingSaxConfig.INSTANCE;
    }
}
