package unnamed;

import android.content.Context;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;

/** material3's DynamicTonalPaletteKt under the name DynamicColorTheme calls it by (API 31+). */
public final class HeaderInterceptor {
    private HeaderInterceptor() {
    }

    /** dynamicTonalPalette(context): the tones of the system's colour palette (see SystemPalette). */
    public static SystemPalette dynamicPalette(Context context) {
        return new SystemPalette(DynamicTonalPaletteKt.dynamicLightColorScheme31(DynamicTonalPaletteKt.dynamicTonalPalette(context)));
    }

    /** dynamicDarkColorScheme(context) */
    public static ColorScheme dynamicDarkScheme(Context context) {
        return DynamicTonalPaletteKt.dynamicDarkColorScheme(context);
    }
}
