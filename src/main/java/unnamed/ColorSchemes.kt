package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * material3's ColorSchemeKt under the name DynamicColorTheme calls it by. Every member takes the
 * 48 colour roles in lightColorScheme's order (which differs from ColorScheme's constructor from
 * surfaceBright to surfaceDim), colours as their packed longs.
 */
object ColorSchemes {
    /** material3's LocalColorScheme, as the settings' section title reads it. */
    @JvmField
    val localColorScheme = TypographyLocals.localColorScheme

    /**
     * lightColorScheme(...)$default as the shrinker left it (the trailing Object removed): bit i
     * of mask0 (roles 0-31) or of mask1 (roles 32-47) set takes the library's default for role i,
     * which for surfaceTint is primary.
     */
    @JvmStatic
    fun lightScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
        inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long,
        onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long,
        onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long,
        onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long,
        errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long,
        scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long,
        surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long,
        surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long,
        onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long,
        onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long,
        tertiaryFixedDim: Long, onTertiaryFixed: Long, onTertiaryFixedVariant: Long,
        mask0: Int, mask1: Int,
    ): ColorScheme = scheme(withDefaults(longArrayOf(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
        onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
        surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
        onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
        surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
        onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed,
        onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
        onTertiaryFixedVariant,
    ), mask0, mask1, lightColorScheme()))

    /** darkColorScheme(...)$default, as lightScheme. */
    @JvmStatic
    fun darkScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
        inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long,
        onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long,
        onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long,
        onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long,
        errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long,
        scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long,
        surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long,
        surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long,
        onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long,
        onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long,
        tertiaryFixedDim: Long, onTertiaryFixed: Long, onTertiaryFixedVariant: Long,
        mask0: Int, mask1: Int,
    ): ColorScheme = scheme(withDefaults(longArrayOf(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
        onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
        surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
        onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
        surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
        onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed,
        onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
        onTertiaryFixedVariant,
    ), mask0, mask1, darkColorScheme()))

    /** The ColorScheme constructor, every role given. */
    @JvmStatic
    fun scheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
        inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long,
        onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long,
        onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long,
        onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long,
        errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long,
        scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long,
        surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long,
        surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long,
        onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long,
        onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long,
        tertiaryFixedDim: Long, onTertiaryFixed: Long, onTertiaryFixedVariant: Long,
    ): ColorScheme = scheme(longArrayOf(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
        onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
        surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
        onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
        surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
        onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed,
        onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
        onTertiaryFixedVariant,
    ))

    private fun withDefaults(v: LongArray, mask0: Int, mask1: Int, defaults: ColorScheme): LongArray {
        val d = roles(defaults)
        for (i in v.indices) {
            if (if (i < 32) mask0.bit(i) else mask1.bit(i - 32)) v[i] = if (i == 19) v[0] else d[i]
        }
        return v
    }

    private fun roles(s: ColorScheme) = longArrayOf(
        raw(s.primary), raw(s.onPrimary), raw(s.primaryContainer), raw(s.onPrimaryContainer),
        raw(s.inversePrimary), raw(s.secondary), raw(s.onSecondary), raw(s.secondaryContainer),
        raw(s.onSecondaryContainer), raw(s.tertiary), raw(s.onTertiary), raw(s.tertiaryContainer),
        raw(s.onTertiaryContainer), raw(s.background), raw(s.onBackground), raw(s.surface),
        raw(s.onSurface), raw(s.surfaceVariant), raw(s.onSurfaceVariant), raw(s.surfaceTint),
        raw(s.inverseSurface), raw(s.inverseOnSurface), raw(s.error), raw(s.onError),
        raw(s.errorContainer), raw(s.onErrorContainer), raw(s.outline), raw(s.outlineVariant),
        raw(s.scrim), raw(s.surfaceBright), raw(s.surfaceContainer), raw(s.surfaceContainerHigh),
        raw(s.surfaceContainerHighest), raw(s.surfaceContainerLow), raw(s.surfaceContainerLowest),
        raw(s.surfaceDim), raw(s.primaryFixed), raw(s.primaryFixedDim), raw(s.onPrimaryFixed),
        raw(s.onPrimaryFixedVariant), raw(s.secondaryFixed), raw(s.secondaryFixedDim),
        raw(s.onSecondaryFixed), raw(s.onSecondaryFixedVariant), raw(s.tertiaryFixed),
        raw(s.tertiaryFixedDim), raw(s.onTertiaryFixed), raw(s.onTertiaryFixedVariant),
    )

    private fun scheme(v: LongArray) = ColorScheme(
        primary = color(v[0]), onPrimary = color(v[1]), primaryContainer = color(v[2]),
        onPrimaryContainer = color(v[3]), inversePrimary = color(v[4]), secondary = color(v[5]),
        onSecondary = color(v[6]), secondaryContainer = color(v[7]),
        onSecondaryContainer = color(v[8]), tertiary = color(v[9]), onTertiary = color(v[10]),
        tertiaryContainer = color(v[11]), onTertiaryContainer = color(v[12]),
        background = color(v[13]), onBackground = color(v[14]), surface = color(v[15]),
        onSurface = color(v[16]), surfaceVariant = color(v[17]), onSurfaceVariant = color(v[18]),
        surfaceTint = color(v[19]), inverseSurface = color(v[20]), inverseOnSurface = color(v[21]),
        error = color(v[22]), onError = color(v[23]), errorContainer = color(v[24]),
        onErrorContainer = color(v[25]), outline = color(v[26]), outlineVariant = color(v[27]),
        scrim = color(v[28]), surfaceBright = color(v[29]), surfaceContainer = color(v[30]),
        surfaceContainerHigh = color(v[31]), surfaceContainerHighest = color(v[32]),
        surfaceContainerLow = color(v[33]), surfaceContainerLowest = color(v[34]),
        surfaceDim = color(v[35]), primaryFixed = color(v[36]), primaryFixedDim = color(v[37]),
        onPrimaryFixed = color(v[38]), onPrimaryFixedVariant = color(v[39]),
        secondaryFixed = color(v[40]), secondaryFixedDim = color(v[41]),
        onSecondaryFixed = color(v[42]), onSecondaryFixedVariant = color(v[43]),
        tertiaryFixed = color(v[44]), tertiaryFixedDim = color(v[45]),
        onTertiaryFixed = color(v[46]), onTertiaryFixedVariant = color(v[47]),
    )
}
