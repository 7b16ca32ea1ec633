/*
 * Shared constant state for a styled shape drawable. It holds fill, stroke and ripple colors, tint
 * mode, transform, alpha, shape and shadow settings, and newDrawable creates drawables backed by
 * it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ShapeDrawableState extends Drawable.ConstantState {
    public float elevation;
    public ColorStateList fillColor;
    public Rect bounds;
    public float translateX;
    public float translateY;
    public ElevationShadow shadowState;
    public ColorStateList rippleColor;
    public ShapeAppearanceModelHolder shapeState;
    public Paint.Style paintStyle;
    public PorterDuff.Mode tintMode;
    public int styleId;
    public int shapeRadius;
    /**
     * Starts at 255, fully opaque on the 0 to 255 scale.
     */
    public int alpha;
    public float scaleY;
    public float scaleX;
    public ColorStateList strokeColor;

    public ShapeDrawableState(ShapeAppearanceModelHolder shapeAppearanceModelHolder) {
        this.fillColor = null;
        this.strokeColor = null;
        this.rippleColor = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.shapeRadius = 0;
        this.styleId = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeState = shapeAppearanceModelHolder;
        this.shadowState = null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // No configuration change requires a fresh drawable from this state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Both dirty flags are set, so the new drawable treats its bounds and path as needing
        // recomputation.
        StyledShapeDrawable styledShapeDrawable = new StyledShapeDrawable(this);
        styledShapeDrawable.boundsDirty = true;
        styledShapeDrawable.pathDirty = true;
        return styledShapeDrawable;
    }

    /**
     * Leaves every field at its Java default, so scale and alpha are 0 and tintMode and paintStyle
     * are null, unlike the other constructor.
     */
    public ShapeDrawableState() {
    }
}
