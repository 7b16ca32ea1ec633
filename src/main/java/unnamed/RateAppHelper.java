package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/** The theme-attribute lookup DynamicColorTheme calls under this name (Material Components). */
public final class RateAppHelper {
    private RateAppHelper() {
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
