/*
 * Returns the font weight adjustment from the given context's current resource configuration,
 * through the single shared INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class FontWeightHelper {

    public static final FontWeightHelper INSTANCE = new FontWeightHelper();

    public final int readFontWeightAdjustment(Context context) {
        int fontWeightAdjustment;
        fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        return fontWeightAdjustment;
    }
}
