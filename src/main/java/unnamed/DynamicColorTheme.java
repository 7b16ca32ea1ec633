/*
 * Chooses the Material 3 colour scheme for the app's Compose content and exposes two composition
 * locals for app-specific colours. DynamicMaterialTheme reads the system dark-mode bit, the
 * dynamic-colour flag and the theme style, then picks a scheme: system colours on API 31 and up
 * when dynamic colour is on, otherwise the static light or dark scheme built once in the static
 * block. The pure black style passes the dark choice through withNeutralAccents. toViewColors and
 * seedPalette derive extra colours from a scheme and the context's resources, and the chosen
 * scheme goes to HostHelper.applyTheme together with the content.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.TypedValue;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class DynamicColorTheme {
    /**
     * Static dark scheme built from ThemeColors in the static block; used directly when dynamic
     * colour is off or unsupported and the theme is dark, and as the base that withNeutralAccents
     * blackens for the pure black style.
     */
    public static final ColorScheme darkColorScheme;
    /**
     * Static light scheme from ThemeColors; the fallback whenever the theme is not dark and the
     * dynamic branches do not apply, including when dynamic colour is requested below API 31.
     */
    public static final ColorScheme lightColorScheme;
    /** The app's view colours (TextColor), provided by DynamicMaterialTheme. */
    public static final ProvidableCompositionLocal<TextColor> viewColors;
    /** The icon palette of the rows (ColorPalette), provided by DynamicMaterialTheme. */
    public static final ProvidableCompositionLocal<ColorPalette> local;

    static {
        ColorScheme light;
        ColorScheme dark;
        // Arguments follow the role order of ColorSchemes.scheme, which withNeutralAccents uses. A shifted argument silently swaps two roles instead of failing.
        // surfaceTint and all fixed roles are passed as 0L here.
        light = ColorSchemes.lightScheme(ThemeColors.primaryLight, ThemeColors.onPrimaryLight,
                ThemeColors.primaryContainerLight, ThemeColors.onPrimaryContainerLight, ThemeColors.inversePrimaryLight,
                ThemeColors.secondaryLight, ThemeColors.onSecondaryLight, ThemeColors.secondaryContainerLight,
                ThemeColors.onSecondaryContainerLight, ThemeColors.tertiaryLight, ThemeColors.onTertiaryLight,
                ThemeColors.tertiaryContainerLight, ThemeColors.onTertiaryContainerLight, ThemeColors.backgroundLight,
                ThemeColors.onBackgroundLight, ThemeColors.surfaceLight, ThemeColors.onSurfaceLight,
                ThemeColors.surfaceVariantLight, ThemeColors.onSurfaceVariantLight, 0L, ThemeColors.inverseSurfaceLight,
                ThemeColors.inverseOnSurfaceLight, ThemeColors.errorLight, ThemeColors.onErrorLight,
                ThemeColors.errorContainerLight, ThemeColors.onErrorContainerLight, ThemeColors.outlineLight,
                ThemeColors.outlineVariantLight, ThemeColors.scrimLight, ThemeColors.surfaceBrightLight,
                ThemeColors.surfaceContainerLight, ThemeColors.surfaceContainerHighLight,
                ThemeColors.surfaceContainerHighestLight, ThemeColors.surfaceContainerLowLight,
                ThemeColors.surfaceContainerLowestLight, ThemeColors.surfaceDimLight, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 524288, 65520);
        lightColorScheme = light;
        dark = ColorSchemes.darkScheme(ThemeColors.primaryDark, ThemeColors.onPrimaryDark,
                ThemeColors.primaryContainerDark, ThemeColors.onPrimaryContainerDark, ThemeColors.inversePrimaryDark,
                ThemeColors.secondaryDark, ThemeColors.onSecondaryDark, ThemeColors.secondaryContainerDark,
                ThemeColors.onSecondaryContainerDark, ThemeColors.tertiaryDark, ThemeColors.onTertiaryDark,
                ThemeColors.tertiaryContainerDark, ThemeColors.onTertiaryContainerDark, ThemeColors.backgroundDark,
                ThemeColors.onBackgroundDark, ThemeColors.surfaceDark, ThemeColors.onSurfaceDark,
                ThemeColors.surfaceVariantDark, ThemeColors.onSurfaceVariantDark, 0L, ThemeColors.inverseSurfaceDark,
                ThemeColors.inverseOnSurfaceDark, ThemeColors.errorDark, ThemeColors.onErrorDark,
                ThemeColors.errorContainerDark, ThemeColors.onErrorContainerDark, ThemeColors.outlineDark,
                ThemeColors.outlineVariantDark, ThemeColors.scrimDark, ThemeColors.surfaceBrightDark,
                ThemeColors.surfaceContainerDark, ThemeColors.surfaceContainerHighDark,
                ThemeColors.surfaceContainerHighestDark, ThemeColors.surfaceContainerLowDark,
                ThemeColors.surfaceContainerLowestDark, ThemeColors.surfaceDimDark, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 524288, 65520);
        darkColorScheme = dark;
        // A static local recomposes everything under its provider when the provided value changes
        // instead of tracking individual reads; the SchemeProviderDefault instance is the default
        // factory whose result readers get when no ancestor provides a value.
        local = new StaticProvidableCompositionLocal(new SchemeProviderDefault(1));
        viewColors = new StaticProvidableCompositionLocal(new SchemeProviderDefault(2));
    }

    /**
     * Builds the TextColor set from three sources: roles read from ct, the system accent and
     * neutral palette resources of the context's theme, and fixed ARGB constants. It does not pick
     * a scheme itself, so the caller decides whether ct is light, dark or dynamic.
     */
    public static final TextColor toViewColors(ColorScheme ct, Context context) {
        TextColor viewColors;
        // seedPalette is called with light set to true, so the accent is always tone 40 of the
        // blended seed, even when ct is a dark scheme.
        long accent = ActionButtonRenderer.fromArgb(seedPalette(context, true).accent);
        // One slot blends ColorConstants.baseColor with the scheme's primary, so that colour
        // follows the scheme, while the system_accent1_500 slots, which appear twice, follow the
        // device palette instead.
        viewColors = new TextColor(AppTypography.onSurface(ct), accent,
                ActionButtonRenderer.fromArgb(context.getResources().getColor(android.R.color.system_accent1_500, context.getTheme())),
                AppTypography.surfaceVariant(ct), ActionButtonRenderer.fromArgbLong(4283914066L),
                ActionButtonRenderer.fromArgb(LanguageCreditsComposable.blend(ActionButtonRenderer.toArgb(ColorConstants.baseColor),
                        ActionButtonRenderer.toArgb(AppTypography.primary(ct)))),
                ActionButtonRenderer.fromArgb(context.getResources().getColor(android.R.color.system_accent1_500, context.getTheme())),
                ActionButtonRenderer.fromArgb(context.getResources().getColor(android.R.color.system_accent1_300, context.getTheme())),
                AppTypography.onSurface(ct), AppTypography.surfaceBright(ct), ActionButtonRenderer.fromArgbLong(4285888377L),
                AppTypography.onSurface(ct), AppTypography.surfaceContainerHighest(ct),
                ActionButtonRenderer.fromArgb(context.getResources().getColor(android.R.color.system_neutral2_700, context.getTheme())),
                ActionButtonRenderer.fromArgb(context.getResources().getColor(android.R.color.system_neutral2_500, context.getTheme())));
        return viewColors;
    }

    // Black background and surface with white content on surfaces
    public static final ColorScheme withNeutralAccents(ColorScheme ct) {
        long black = ActionButtonRenderer.fromArgbLong(4278190080L);
        long black2 = ActionButtonRenderer.fromArgbLong(4278190080L);
        long white = ActionButtonRenderer.fromArgbLong(4294967295L);
        long white2 = ActionButtonRenderer.fromArgbLong(4294967295L);
        // Arguments mirror ct role by role in ColorSchemes.scheme order; only background, surface,
        // onSurface and onSurfaceVariant are replaced, so onBackground, surfaceVariant and every
        // surfaceContainer tone keep the values of ct, and surfaceTint and the fixed roles are
        // copied rather than zeroed.
        return ColorSchemes.scheme(AppTypography.primary(ct), AppTypography.onPrimary(ct),
                AppTypography.primaryContainer(ct), AppTypography.onPrimaryContainer(ct),
                AppTypography.inversePrimary(ct), AppTypography.secondary(ct), AppTypography.onSecondary(ct),
                AppTypography.secondaryContainer(ct), AppTypography.onSecondaryContainer(ct),
                AppTypography.tertiary(ct), AppTypography.onTertiary(ct), AppTypography.tertiaryContainer(ct),
                AppTypography.onTertiaryContainer(ct), black, AppTypography.onBackground(ct), black2, white,
                AppTypography.surfaceVariant(ct), white2, AppTypography.surfaceTint(ct),
                AppTypography.inverseSurface(ct), AppTypography.inverseOnSurface(ct), AppTypography.error(ct),
                AppTypography.onError(ct), AppTypography.errorContainer(ct), AppTypography.onErrorContainer(ct),
                AppTypography.outline(ct), AppTypography.outlineVariant(ct), AppTypography.scrim(ct),
                AppTypography.surfaceBright(ct), AppTypography.surfaceContainer(ct),
                AppTypography.surfaceContainerHigh(ct), AppTypography.surfaceContainerHighest(ct),
                AppTypography.surfaceContainerLow(ct), AppTypography.surfaceContainerLowest(ct),
                AppTypography.surfaceDim(ct), AppTypography.primaryFixed(ct), AppTypography.primaryFixedDim(ct),
                AppTypography.onPrimaryFixed(ct), AppTypography.onPrimaryFixedVariant(ct),
                AppTypography.secondaryFixed(ct), AppTypography.secondaryFixedDim(ct),
                AppTypography.onSecondaryFixed(ct), AppTypography.onSecondaryFixedVariant(ct),
                AppTypography.tertiaryFixed(ct), AppTypography.tertiaryFixedDim(ct),
                AppTypography.onTertiaryFixed(ct), AppTypography.onTertiaryFixedVariant(ct));
    }

    /**
     * Theme root composable. The isDarkTheme argument is overwritten from the configuration
     * whenever the defaults section runs, and i carries the Compose changed flags; restarts from
     * the scope registered at the end pass i | 1.
     */
    public static final void DynamicMaterialTheme(boolean isDarkTheme, Function2 content, Composer composer, int i) {
        ColorScheme appTypography;
        // The restart group key identifies this composable in the slot table and pairs with
        // endRestartGroup at the end of the method.
        composer.startRestartGroup(28458145);
        int changed = i | 2;
        // Skips the whole body, keeping the previous composition, when the changed flags report no
        // parameter change and the composer allows skipping; the final else branch then only jumps
        // to the group end.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            composer.startDefaults();
            // When bit 0 of i is set and the composer's defaults are still valid, the defaults
            // group is skipped, so isDarkTheme keeps the value passed in instead of being reread
            // from the configuration.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // UI_MODE_NIGHT_MASK is 0x30 and UI_MODE_NIGHT_YES is 0x20: a uiMode of 0x21 masks
                // to 0x20 and gives a dark theme, while 0x11 masks to 0x10 and gives a light one.
                isDarkTheme = (((Configuration) composer.consume(LocalContext.LocalConfigurationKey)).uiMode & 0x30) == 32;
            }
            composer.endDefaults();
            // Collected as Compose State, so a change to the dynamic colour setting or the theme
            // style recomposes this function and reruns the scheme choice.
            final State dynamicColor = CollectAsState.collectAsState(BaseApplication.dynamicColorState, composer);
            // Theme style 3 selects the pure black variant
            final boolean pureBlack = ((Number) CollectAsState.collectAsState(BaseApplication.themeState, composer).getValue()).intValue() == 3;
            // API 31 is the first level with the system dynamic palette, so on older devices the
            // dynamic flag is ignored and the static schemes are used.
            final boolean supportsDynamic = Build.VERSION.SDK_INT >= 31;
            // Branch order matters: the first three branches all need dynamic colour and API 31,
            // and the first takes every light case, so the second and third are reached only with
            // isDarkTheme true and differ only in the pure black style, which never affects the
            // dynamic light scheme.
            if (((Boolean) dynamicColor.getValue()).booleanValue() && !isDarkTheme && supportsDynamic) {
                // Each branch runs in its own replace group with a distinct key, so switching
                // branches replaces the composer's slots instead of reusing those of another
                // branch.
                composer.startReplaceGroup(1578489166);
                final Context context = (Context) composer.consume(LocalContext.LocalContextKey);
                // The per-role system colour resources such as system_primary_light exist from API
                // 34; on API 31 to 33 the palette comes from HeaderInterceptor.dynamicPalette
                // instead.
                if (Build.VERSION.SDK_INT >= 34) {
                    long primary = CollectAsState.colorResource(context, android.R.color.system_primary_light);
                    long onPrimary = CollectAsState.colorResource(context, android.R.color.system_on_primary_light);
                    long primaryContainer = CollectAsState.colorResource(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = CollectAsState.colorResource(context, android.R.color.system_on_primary_container_light);
                    long inversePrimary = CollectAsState.colorResource(context, android.R.color.system_primary_dark);
                    long secondary = CollectAsState.colorResource(context, android.R.color.system_secondary_light);
                    long onSecondary = CollectAsState.colorResource(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = CollectAsState.colorResource(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = CollectAsState.colorResource(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = CollectAsState.colorResource(context, android.R.color.system_tertiary_light);
                    long onTertiary = CollectAsState.colorResource(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = CollectAsState.colorResource(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = CollectAsState.colorResource(context, android.R.color.system_on_tertiary_container_light);
                    long background = CollectAsState.colorResource(context, android.R.color.system_background_light);
                    long onBackground = CollectAsState.colorResource(context, android.R.color.system_on_background_light);
                    long surface = CollectAsState.colorResource(context, android.R.color.system_surface_light);
                    long onSurface = CollectAsState.colorResource(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = CollectAsState.colorResource(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = CollectAsState.colorResource(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = CollectAsState.colorResource(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = CollectAsState.colorResource(context, android.R.color.system_on_surface_dark);
                    long outline = CollectAsState.colorResource(context, android.R.color.system_outline_light);
                    long outlineVariant = CollectAsState.colorResource(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = CollectAsState.colorResource(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = CollectAsState.colorResource(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = CollectAsState.colorResource(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = CollectAsState.colorResource(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = CollectAsState.colorResource(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = CollectAsState.colorResource(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = CollectAsState.colorResource(context, android.R.color.system_surface_container_lowest_light);
                    // surfaceTint reuses system_primary_light, the error roles and scrim are
                    // passed as 0L, and the fixed roles come from the system fixed resources.
                    appTypography = ColorSchemes.lightScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                            inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                            onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface,
                            onSurface, surfaceVariant, onSurfaceVariant,
                            CollectAsState.colorResource(context, android.R.color.system_primary_light), inverseSurface,
                            inverseOnSurface, 0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright,
                            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                            surfaceContainerLowest, surfaceDim,
                            CollectAsState.colorResource(context, android.R.color.system_primary_fixed),
                            CollectAsState.colorResource(context, android.R.color.system_primary_fixed_dim),
                            CollectAsState.colorResource(context, android.R.color.system_on_primary_fixed),
                            CollectAsState.colorResource(context, android.R.color.system_on_primary_fixed_variant),
                            CollectAsState.colorResource(context, android.R.color.system_secondary_fixed),
                            CollectAsState.colorResource(context, android.R.color.system_secondary_fixed_dim),
                            CollectAsState.colorResource(context, android.R.color.system_on_secondary_fixed),
                            CollectAsState.colorResource(context, android.R.color.system_on_secondary_fixed_variant),
                            CollectAsState.colorResource(context, android.R.color.system_tertiary_fixed),
                            CollectAsState.colorResource(context, android.R.color.system_tertiary_fixed_dim),
                            CollectAsState.colorResource(context, android.R.color.system_on_tertiary_fixed),
                            CollectAsState.colorResource(context, android.R.color.system_on_tertiary_fixed_variant),
                            331350016, 0);
                } else {
                    // Without per-role resources some roles are filled from others: surfaceTint
                    // takes primary, surface and surfaceBright take background, onSurface takes
                    // onBackground, surfaceContainerHighest takes surfaceVariant, each fixed role
                    // takes its container colour, primaryFixedDim takes inversePrimary, and each
                    // onFixed role takes its onContainer colour.
                    SystemPalette palette = HeaderInterceptor.dynamicPalette(context);
                    appTypography = ColorSchemes.lightScheme(palette.primary, palette.onPrimary, palette.primaryContainer,
                            palette.onPrimaryContainer, palette.inversePrimary, palette.secondary, palette.onSecondary,
                            palette.secondaryContainer, palette.onSecondaryContainer, palette.tertiary,
                            palette.onTertiary, palette.tertiaryContainer, palette.onTertiaryContainer,
                            palette.background, palette.onBackground, palette.background, palette.onBackground,
                            palette.surfaceVariant, palette.onSurfaceVariant, palette.primary, palette.inverseSurface,
                            palette.inverseOnSurface, 0L, 0L, 0L, 0L, palette.outline, palette.outlineVariant,
                            palette.scrim, palette.background, palette.surfaceContainer, palette.surfaceContainerHigh,
                            palette.surfaceVariant, palette.surfaceContainerLow, palette.surfaceContainerLowest,
                            palette.surfaceDim, palette.primaryContainer, palette.inversePrimary,
                            palette.onPrimaryContainer, palette.onPrimaryFixedVariant, palette.secondaryContainer,
                            palette.secondaryFixedDim, palette.onSecondaryContainer, palette.onSecondaryFixedVariant,
                            palette.tertiaryContainer, palette.tertiaryFixedDim, palette.onTertiaryContainer,
                            palette.onTertiaryFixedVariant, 62914560, 0);
                }
                composer.endReplaceGroup();
            } else if (((Boolean) dynamicColor.getValue()).booleanValue() && !pureBlack && supportsDynamic) {
                composer.startReplaceGroup(1578492557);
                // The dynamic dark scheme comes whole from HeaderInterceptor.dynamicDarkScheme;
                // unlike the light path it is not assembled here, so API 31 to 33 and API 34 and
                // up use the same call.
                appTypography = HeaderInterceptor.dynamicDarkScheme((Context) composer.consume(LocalContext.LocalContextKey));
                composer.endReplaceGroup();
            } else if (((Boolean) dynamicColor.getValue()).booleanValue() && pureBlack && supportsDynamic) {
                composer.startReplaceGroup(1578497731);
                // Same dynamic dark scheme, then background and surface are forced to black by
                // withNeutralAccents.
                appTypography = withNeutralAccents(HeaderInterceptor.dynamicDarkScheme((Context) composer.consume(LocalContext.LocalContextKey)));
                composer.endReplaceGroup();
            } else if (isDarkTheme && pureBlack) {
                composer.startReplaceGroup(1578500675);
                // The group is left empty because withNeutralAccents makes no composable calls, so
                // computing it after endReplaceGroup changes nothing in the slot table.
                composer.endReplaceGroup();
                appTypography = withNeutralAccents(darkColorScheme);
            } else if (isDarkTheme && !pureBlack) {
                composer.startReplaceGroup(1578503119);
                appTypography = darkColorScheme;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1578504112);
                appTypography = lightColorScheme;
                composer.endReplaceGroup();
            }
            // The content lambda is remembered under a fixed key and updated in place on
            // recomposition, so HostHelper.applyTheme gets a stable instance while
            // ThemeContentLambda still sees the current isDarkTheme, pureBlack, scheme, dynamic
            // colour state and content.
            HostHelper.applyTheme(appTypography, null, null, ComposableLambdaKt.rememberComposableLambda(-1016228747, true, new ThemeContentLambda(isDarkTheme, pureBlack, appTypography, dynamicColor, content), composer, 0), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it;
        // otherwise the registered block reruns DynamicMaterialTheme alone with the same content.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures isDarkTheme after the defaults section, so a restart that skips the
            // defaults reuses the value computed now.
            final boolean restartDark = isDarkTheme;
            scope.updateScope((c, ignored) -> {
                DynamicMaterialTheme(restartDark, content, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Derives one accent colour from a seed: the app's green colour blended with the theme's
     * colorPrimary, then set to tone 40 for light or tone 80 for dark; AccentColors carries only
     * that tone.
     */
    public static final AccentColors seedPalette(Context context, boolean light) {
        int color = context.getColor(R.color.green);
        TypedValue value = RateAppHelper.resolveAttribute(R.attr.colorPrimary, context, LanguageCreditsComposable.class.getCanonicalName());
        int resourceId = value.resourceId;
        // A resolved TypedValue either references a colour resource, with resourceId non-zero and
        // the colour read through getColor, or holds an inline colour in data with resourceId 0,
        // as when the attribute is set to a literal hex colour.
        int blended = LanguageCreditsComposable.blend(color, resourceId != 0 ? context.getColor(resourceId) : value.data);
        // Only the first tone is kept; the other tones are computed and discarded
        if (light) {
            int accent = LanguageCreditsComposable.withTone(blended, 40);
            LanguageCreditsComposable.withTone(blended, 100);
            LanguageCreditsComposable.withTone(blended, 90);
            LanguageCreditsComposable.withTone(blended, 10);
            return new AccentColors(accent);
        }
        int accent = LanguageCreditsComposable.withTone(blended, 80);
        LanguageCreditsComposable.withTone(blended, 20);
        LanguageCreditsComposable.withTone(blended, 30);
        LanguageCreditsComposable.withTone(blended, 90);
        return new AccentColors(accent);
    }
}
