/*
 * Overrides the spacing getter and setter of ActionButtonRenderer. Both bodies throw at once
 * through throw null, so neither returns nor stores a value.
 */
package unnamed;

public final class SpacingAdapter extends ActionButtonRenderer {

    @Override
    public final float getSpacing(SpacingTarget spacingTarget) {
        throw null;
    }

    @Override
    public final void setSpacing(SpacingTarget spacingTarget, float f) {
        throw null;
    }
}
