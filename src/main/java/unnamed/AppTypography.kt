package unnamed

import androidx.compose.material3.ColorScheme

/**
 * material3's ColorScheme under the name DynamicColorTheme gives it (the type itself is
 * ColorScheme at the use sites). The decompiled code reads its colour roles as fields
 * (scheme.primary); those reads are calls of these members (AppTypography.primary(scheme)), the
 * colour as its packed long.
 */
object AppTypography {
    @JvmStatic fun primary(scheme: Any?): Long = raw((scheme as ColorScheme).primary)
    @JvmStatic fun onPrimary(scheme: Any?): Long = raw((scheme as ColorScheme).onPrimary)
    @JvmStatic fun primaryContainer(scheme: Any?): Long = raw((scheme as ColorScheme).primaryContainer)
    @JvmStatic fun onPrimaryContainer(scheme: Any?): Long = raw((scheme as ColorScheme).onPrimaryContainer)
    @JvmStatic fun inversePrimary(scheme: Any?): Long = raw((scheme as ColorScheme).inversePrimary)
    @JvmStatic fun secondary(scheme: Any?): Long = raw((scheme as ColorScheme).secondary)
    @JvmStatic fun onSecondary(scheme: Any?): Long = raw((scheme as ColorScheme).onSecondary)
    @JvmStatic fun secondaryContainer(scheme: Any?): Long = raw((scheme as ColorScheme).secondaryContainer)
    @JvmStatic fun onSecondaryContainer(scheme: Any?): Long = raw((scheme as ColorScheme).onSecondaryContainer)
    @JvmStatic fun tertiary(scheme: Any?): Long = raw((scheme as ColorScheme).tertiary)
    @JvmStatic fun onTertiary(scheme: Any?): Long = raw((scheme as ColorScheme).onTertiary)
    @JvmStatic fun tertiaryContainer(scheme: Any?): Long = raw((scheme as ColorScheme).tertiaryContainer)
    @JvmStatic fun onTertiaryContainer(scheme: Any?): Long = raw((scheme as ColorScheme).onTertiaryContainer)
    @JvmStatic fun background(scheme: Any?): Long = raw((scheme as ColorScheme).background)
    @JvmStatic fun onBackground(scheme: Any?): Long = raw((scheme as ColorScheme).onBackground)
    @JvmStatic fun surface(scheme: Any?): Long = raw((scheme as ColorScheme).surface)
    @JvmStatic fun onSurface(scheme: Any?): Long = raw((scheme as ColorScheme).onSurface)
    @JvmStatic fun surfaceVariant(scheme: Any?): Long = raw((scheme as ColorScheme).surfaceVariant)
    @JvmStatic fun onSurfaceVariant(scheme: Any?): Long = raw((scheme as ColorScheme).onSurfaceVariant)
    @JvmStatic fun surfaceTint(scheme: Any?): Long = raw((scheme as ColorScheme).surfaceTint)
    @JvmStatic fun inverseSurface(scheme: Any?): Long = raw((scheme as ColorScheme).inverseSurface)
    @JvmStatic fun inverseOnSurface(scheme: Any?): Long = raw((scheme as ColorScheme).inverseOnSurface)
    @JvmStatic fun error(scheme: Any?): Long = raw((scheme as ColorScheme).error)
    @JvmStatic fun onError(scheme: Any?): Long = raw((scheme as ColorScheme).onError)
    @JvmStatic fun errorContainer(scheme: Any?): Long = raw((scheme as ColorScheme).errorContainer)
    @JvmStatic fun onErrorContainer(scheme: Any?): Long = raw((scheme as ColorScheme).onErrorContainer)
    @JvmStatic fun outline(scheme: Any?): Long = raw((scheme as ColorScheme).outline)
    @JvmStatic fun outlineVariant(scheme: Any?): Long = raw((scheme as ColorScheme).outlineVariant)
    @JvmStatic fun scrim(scheme: Any?): Long = raw((scheme as ColorScheme).scrim)
    @JvmStatic fun surfaceBright(scheme: Any?): Long = raw((scheme as ColorScheme).surfaceBright)
    @JvmStatic fun surfaceContainer(scheme: Any?): Long = raw((scheme as ColorScheme).surfaceContainer)
    @JvmStatic fun surfaceContainerHigh(scheme: Any?): Long = raw((scheme as ColorScheme).surfaceContainerHigh)
    @JvmStatic fun surfaceContainerHighest(scheme: Any?): Long = raw((scheme as ColorScheme).surfaceContainerHighest)
    @JvmStatic fun surfaceContainerLow(scheme: Any?): Long = raw((scheme as ColorScheme).surfaceContainerLow)
    @JvmStatic fun surfaceContainerLowest(scheme: Any?): Long = raw((scheme as ColorScheme).surfaceContainerLowest)
    @JvmStatic fun surfaceDim(scheme: Any?): Long = raw((scheme as ColorScheme).surfaceDim)
    @JvmStatic fun primaryFixed(scheme: Any?): Long = raw((scheme as ColorScheme).primaryFixed)
    @JvmStatic fun primaryFixedDim(scheme: Any?): Long = raw((scheme as ColorScheme).primaryFixedDim)
    @JvmStatic fun onPrimaryFixed(scheme: Any?): Long = raw((scheme as ColorScheme).onPrimaryFixed)
    @JvmStatic fun onPrimaryFixedVariant(scheme: Any?): Long = raw((scheme as ColorScheme).onPrimaryFixedVariant)
    @JvmStatic fun secondaryFixed(scheme: Any?): Long = raw((scheme as ColorScheme).secondaryFixed)
    @JvmStatic fun secondaryFixedDim(scheme: Any?): Long = raw((scheme as ColorScheme).secondaryFixedDim)
    @JvmStatic fun onSecondaryFixed(scheme: Any?): Long = raw((scheme as ColorScheme).onSecondaryFixed)
    @JvmStatic fun onSecondaryFixedVariant(scheme: Any?): Long = raw((scheme as ColorScheme).onSecondaryFixedVariant)
    @JvmStatic fun tertiaryFixed(scheme: Any?): Long = raw((scheme as ColorScheme).tertiaryFixed)
    @JvmStatic fun tertiaryFixedDim(scheme: Any?): Long = raw((scheme as ColorScheme).tertiaryFixedDim)
    @JvmStatic fun onTertiaryFixed(scheme: Any?): Long = raw((scheme as ColorScheme).onTertiaryFixed)
    @JvmStatic fun onTertiaryFixedVariant(scheme: Any?): Long = raw((scheme as ColorScheme).onTertiaryFixedVariant)
}
