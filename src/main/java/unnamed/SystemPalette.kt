package unnamed

import androidx.compose.material3.ColorScheme

/**
 * material3's TonalPalette (the system's colour palette, API 31+) as DynamicColorTheme reads
 * it: each tone under the name of the colour role that the dynamic light scheme gives it (primary
 * a tone of the primary palette, background one of the neutral palette, ...). Filled from that
 * scheme, which material3 builds from the palette (dynamicLightColorScheme31), because the
 * palette's own getters cannot be called from here.
 */
class SystemPalette(scheme: ColorScheme) {
    @JvmField val primary: Long = raw(scheme.primary)
    @JvmField val onPrimary: Long = raw(scheme.onPrimary)
    @JvmField val primaryContainer: Long = raw(scheme.primaryContainer)
    @JvmField val onPrimaryContainer: Long = raw(scheme.onPrimaryContainer)
    @JvmField val inversePrimary: Long = raw(scheme.inversePrimary)
    @JvmField val secondary: Long = raw(scheme.secondary)
    @JvmField val onSecondary: Long = raw(scheme.onSecondary)
    @JvmField val secondaryContainer: Long = raw(scheme.secondaryContainer)
    @JvmField val onSecondaryContainer: Long = raw(scheme.onSecondaryContainer)
    @JvmField val tertiary: Long = raw(scheme.tertiary)
    @JvmField val onTertiary: Long = raw(scheme.onTertiary)
    @JvmField val tertiaryContainer: Long = raw(scheme.tertiaryContainer)
    @JvmField val onTertiaryContainer: Long = raw(scheme.onTertiaryContainer)
    @JvmField val background: Long = raw(scheme.background)
    @JvmField val onBackground: Long = raw(scheme.onBackground)
    @JvmField val surfaceVariant: Long = raw(scheme.surfaceVariant)
    @JvmField val onSurfaceVariant: Long = raw(scheme.onSurfaceVariant)
    @JvmField val inverseSurface: Long = raw(scheme.inverseSurface)
    @JvmField val inverseOnSurface: Long = raw(scheme.inverseOnSurface)
    @JvmField val outline: Long = raw(scheme.outline)
    @JvmField val outlineVariant: Long = raw(scheme.outlineVariant)
    @JvmField val scrim: Long = raw(scheme.scrim)
    @JvmField val surfaceContainer: Long = raw(scheme.surfaceContainer)
    @JvmField val surfaceContainerHigh: Long = raw(scheme.surfaceContainerHigh)
    @JvmField val surfaceContainerLow: Long = raw(scheme.surfaceContainerLow)
    @JvmField val surfaceContainerLowest: Long = raw(scheme.surfaceContainerLowest)
    @JvmField val surfaceDim: Long = raw(scheme.surfaceDim)
    @JvmField val onPrimaryFixedVariant: Long = raw(scheme.onPrimaryFixedVariant)
    @JvmField val secondaryFixedDim: Long = raw(scheme.secondaryFixedDim)
    @JvmField val onSecondaryFixedVariant: Long = raw(scheme.onSecondaryFixedVariant)
    @JvmField val tertiaryFixedDim: Long = raw(scheme.tertiaryFixedDim)
    @JvmField val onTertiaryFixedVariant: Long = raw(scheme.onTertiaryFixedVariant)
}
