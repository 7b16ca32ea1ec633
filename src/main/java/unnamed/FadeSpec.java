/*
 * A value type holding one animation spec. Its equality, hash and text are based on that spec,
 * alongside a fixed alpha of zero.
 */
package unnamed;

public final class FadeSpec {
    public final MessageMarker animationSpec;

    public FadeSpec(MessageMarker animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fadeSpec = (FadeSpec) other;
        // The alpha compare is between two constants and always holds, so equality depends only on
        // animationSpec.
        return Float.compare(0.0F, 0.0F) == 0 && ExtensionsHelper.areEqual(this.animationSpec, fadeSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(0.0F) * 31) + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ")";
    }
}
