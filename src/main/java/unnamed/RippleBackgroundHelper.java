/*
 * Builds and keeps up a view's background as a RippleDrawable. updateBackground stacks two shape
 * layers in a LayerDrawable inside an InsetDrawable, adds a mask and installs the result with
 * setInternalBackground. getContentLayer finds those layers again through that exact nesting, and
 * updateShapeAppearance and updateColors push later changes into them without rebuilding. The
 * public fields are read when the drawable is built, so they must be set before updateBackground
 * for a rebuilt background to show them.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.welvano.flud.paid.R;
import com.google.android.material.focus.FocusRingDrawable;

import java.lang.ref.WeakReference;

public final class RippleBackgroundHelper {
    public jz2 shapeAppearance;
    public x4 shapeOverlay;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int elevationIndex;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public fs1 maskDrawable;
    public boolean drawBackground;
    public RippleDrawable rippleDrawable;
    public int elevationValue;
    public boolean hasSurfaceColor = false;
    public boolean insetsSet = false;
    public boolean rippleEnabled = false;
    public boolean autoInvalidate = true;
    public final vr1 view;
    public bu2 shapeAppearanceModel;

    public RippleBackgroundHelper(vr1 view, bu2 shapeAppearanceModel) {
        this.view = view;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * This depends on the nesting that updateBackground builds. It returns null before the first
     * build, and the casts throw ClassCastException if layer 0 is not an InsetDrawable around a
     * LayerDrawable of fs1 layers.
     */
    public final fs1 getContentLayer(boolean first) {
        if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }

        InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
        LayerDrawable layerDrawable = (LayerDrawable) insetDrawable.getDrawable();
        // Layer 0 is the surface layer, layer 1 the main shape layer
        fs1 result;
        if (first) {
            result = (fs1) layerDrawable.getDrawable(0);
        } else {
            result = (fs1) layerDrawable.getDrawable(1);
        }
        return result;
    }

    /**
     * Each side's padding becomes the old padding minus the old inset plus the new one, with left
     * and right mapped to start and end. For example, paddingStart 20 with an old insetLeft of 4
     * and a new left of 6 gives 22. When insetsSet is true the stored insets change but the
     * installed drawable keeps its old ones.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        int oldLeft = this.view.getPaddingStart();
        int oldTop = this.view.getPaddingTop();
        int oldRight = this.view.getPaddingEnd();
        int oldBottom = this.view.getPaddingBottom();
        int oldLeftInset = this.insetLeft;
        int oldRightInset = this.insetRight;
        int oldTopInset = this.insetTop;
        int oldBottomInset = this.insetBottom;
        this.insetLeft = left;
        this.insetRight = right;
        this.insetTop = top;
        this.insetBottom = bottom;
        if (!this.insetsSet) {
            this.updateBackground();
        }

        this.view.setPaddingRelative(oldLeft + left - oldLeftInset, oldTop + top - oldTopInset, oldRight + right - oldRightInset, oldBottom + bottom - oldBottomInset);
    }

    public final void updateBackground() {
        bu2 shapeAppearanceModel = this.shapeAppearanceModel;
        // The content layer starts from shapeAppearanceModel, and shapeAppearance and shapeOverlay
        // are applied only when they are non-null.
        fs1 _contentLayer = new fs1(shapeAppearanceModel);
        jz2 valueToSet = this.shapeAppearance;
        if (valueToSet != null) {
            _contentLayer.k(valueToSet);
        }

        x4 shapeOverlay = this.shapeOverlay;
        if (shapeOverlay != null) {
            _contentLayer.I = shapeOverlay;
        }

        Context viewContext = this.view.getContext();
        _contentLayer.i(viewContext);
        _contentLayer.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            _contentLayer.setTintMode(mode);
        }

        float strokeValue = (float) this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        // The stroke width goes into g.j and the stroke colour into g.d. onStateChange runs only
        // when the colour reference differs.
        _contentLayer.g.j = strokeValue;
        _contentLayer.invalidateSelf();
        if (_contentLayer.g.d != strokeColor) {
            _contentLayer.g.d = strokeColor;
            _contentLayer.onStateChange(_contentLayer.getState());
        }

        fs1 _rippleLayer = new fs1(shapeAppearanceModel);
        jz2 value = this.shapeAppearance;
        if (value != null) {
            _rippleLayer.k(value);
        }

        // This layer gets a tint of 0, so its fill is fully transparent. Its stroke has the same
        // width as the content stroke and uses colorSurface only when hasSurfaceColor is set,
        // otherwise colour 0.
        _rippleLayer.setTint(0);
        float strokeWidth = (float) this.strokeWidth;
        int color = this.hasSurfaceColor ? as1.w(this.view, R.attr.colorSurface) : 0;
        _rippleLayer.g.j = strokeWidth;
        _rippleLayer.invalidateSelf();
        ColorStateList strokeColorStateList = ColorStateList.valueOf(color);
        if (_rippleLayer.g.d != strokeColorStateList) {
            _rippleLayer.g.d = strokeColorStateList;
            _rippleLayer.onStateChange(_rippleLayer.getState());
        }

        // The mask is kept in maskDrawable and tinted -1 (opaque white, 0xFFFFFFFF), so the ripple
        // is bounded by the full shape. It is not wrapped in the insets.
        this.maskDrawable = new fs1(this.shapeAppearanceModel);
        jz2 maskAppearance = this.shapeAppearance;
        if (maskAppearance != null) {
            this.maskDrawable.k(maskAppearance);
        }

        this.maskDrawable.setTint(-1);
        ColorStateList rippleColorStateList = al2.a(this.rippleColor);
        // The array order fixes the indices: index 0 is drawn first, underneath, and index 1 is
        // the layer that getContentLayer(false) returns.
        Drawable[] layers = new Drawable[]{_rippleLayer, _contentLayer};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(rippleColorStateList, insetDrawable, this.maskDrawable);
        // A focus ring is added only when the theme sets focusRingsEnabled, which defaults to
        // false. Its callback is the ripple, so its invalidations redraw the background.
        if (e71.w(viewContext.getTheme(), R.attr.focusRingsEnabled, false)) {
            FocusRingDrawable focusRingDrawable = new FocusRingDrawable(viewContext, FocusRingDrawable.u);
            this.rippleDrawable.addLayer(focusRingDrawable);
            focusRingDrawable.setCallback(this.rippleDrawable);
        }

        this.view.setInternalBackground(this.rippleDrawable);
        // elevationValue is written to g.m, and q() runs only on a change. Copying the view's
        // drawable state means a background rebuilt while the view is pressed or focused shows
        // that state at once.
        fs1 contentLayer = this.getContentLayer(false);
        if (contentLayer != null) {
            float translateY = (float) this.elevationValue;
            if (contentLayer.g.m != translateY) {
                contentLayer.g.m = translateY;
                contentLayer.q();
            }

            contentLayer.setState(this.view.getDrawableState());
        }

        // Looks for a focus ring in the view's current background: the background itself, the
        // drawable inside a DrawableWrapper, or the first matching layer of a LayerDrawable.
        Drawable background = this.view.getBackground();
        FocusRingDrawable focusRingDrawable = null;
        if (background instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable) background;
        } else {
            if (background instanceof DrawableWrapper) {
                Drawable h = ((DrawableWrapper) background).getDrawable();
                if (h instanceof FocusRingDrawable) {
                    focusRingDrawable = (FocusRingDrawable) h;
                }
            }
            if (background instanceof LayerDrawable) {
                LayerDrawable lb = (LayerDrawable) background;
                for (int i = 0; i < lb.getNumberOfLayers(); i++) {
                    Drawable layer = lb.getDrawable(i);
                    if (layer instanceof FocusRingDrawable) {
                        focusRingDrawable = (FocusRingDrawable) layer;
                        break;
                    }
                }
            }
        }
        if (focusRingDrawable != null) {
            // A WeakReference is used so the ring does not keep the content layer alive.
            // contentLayer may be null here.
            focusRingDrawable.m = new WeakReference<>(contentLayer);
        }
    }

    /**
     * Reapplies shapeAppearanceModel, and shapeAppearance when it is non-null, to both layers and
     * to the mask. Before the first build every step finds nothing and is skipped.
     */
    public final void updateShapeAppearance() {
        fs1 contentLayer = this.getContentLayer(false);
        if (contentLayer != null) {
            contentLayer.m(this.shapeAppearanceModel);
            jz2 value = this.shapeAppearance;
            if (value != null) {
                contentLayer.k(value);
            }
        }

        contentLayer = this.getContentLayer(true);
        if (contentLayer != null) {
            contentLayer.m(this.shapeAppearanceModel);
            jz2 value = this.shapeAppearance;
            if (value != null) {
                contentLayer.k(value);
            }
        }

        ru2 mask = null;
        if (this.rippleDrawable != null) {
            // RippleDrawable gives the mask passed to its constructor the id android.R.id.mask,
            // which is how the mask built in updateBackground is found again.
            Drawable drawable = this.rippleDrawable.findDrawableByLayerId(android.R.id.mask);
            if (drawable instanceof ru2) {
                mask = (ru2) drawable;
            }
        }

        if (mask != null) {
            if (mask instanceof fs1) {
                fs1 materialMask = (fs1) mask;
                materialMask.m(this.shapeAppearanceModel);
                jz2 appearance = this.shapeAppearance;
                if (appearance != null) {
                    materialMask.k(appearance);
                }
            } else {
                // A mask that is a ru2 but not an fs1 gets shapeAppearanceModel.c() through the
                // ru2 setter instead.
                mask.setShapeAppearanceModel(this.shapeAppearanceModel.c());
            }
        }
    }

    /**
     * Only the strokes are refreshed. Changes to tintList, tintMode, rippleColor, insets or
     * elevationValue take effect only through updateBackground.
     */
    public final void updateColors() {
        fs1 content = this.getContentLayer(false);
        fs1 ripple = this.getContentLayer(true);
        if (content != null) {
            float strokeWidth = (float) this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            content.g.j = strokeWidth;
            content.invalidateSelf();
            if (content.g.d != strokeColor) {
                content.g.d = strokeColor;
                content.onStateChange(content.getState());
            }

            // The lower layer is refreshed only when the content layer exists as well.
            if (ripple != null) {
                float rippleStrokeWidth = (float) this.strokeWidth;
                int color = this.hasSurfaceColor ? as1.w(this.view, R.attr.colorSurface) : 0;
                ripple.g.j = rippleStrokeWidth;
                ripple.invalidateSelf();
                ColorStateList rippleStrokeColor = ColorStateList.valueOf(color);
                if (ripple.g.d != rippleStrokeColor) {
                    ripple.g.d = rippleStrokeColor;
                    ripple.onStateChange(ripple.getState());
                }
            }
        }
    }
}
