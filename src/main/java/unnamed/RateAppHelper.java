package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Static members merged under this name: the theme-attribute lookup DynamicColorTheme calls
 * (Material Components) and the shadow of MainActivity's action row (compose-ui).
 */
public final class RateAppHelper {
    private RateAppHelper() {
    }

    /**
     * Modifier.shadow(elevation, shape, clip, ambientColor, spotColor)$default as the shrinker left
     * it: ambientColor and spotColor always default (bits 3 and 4 of mask), clip a constant it
     * folded in, taken here as false (the row clips itself after its background).
     */
    public static Modifier border(Modifier modifier, float elevation, Shape shape, int mask) {
        if ((mask & 24) != 24) {
            throw new IllegalArgumentException("shadow: a removed colour is set, mask " + Integer.toHexString(mask));
        }
        return ModifierValues.shadow(modifier, elevation, shape, false);
    }

    /**
     * MaterialAttributes.resolveTypedValueOrThrow(context, attribute, component): the value of
     * attribute in context's theme; throws, naming component, when the theme has none. The
     * shrinker moved attribute first.
     */
    public static TypedValue resolveAttribute(int attribute, Context context, String component) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attribute, component);
    }
}
