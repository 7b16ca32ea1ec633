package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FaceKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of DynamicMaterialTheme's MaterialTheme: provides the app's palette locals
 * (DynamicColorTheme.local, the icon palette; DynamicColorTheme.viewColors, the view colours of
 * the scheme) around the screen's content. The caller also hands in the dark and pure-black
 * flags and the dynamic-colour state; nothing written here reads them.
 */
public final class ThemeContentLambda implements Function2 {
    public final boolean isDarkTheme;
    public final boolean pureBlack;
    public final ColorScheme colorScheme;
    @SuppressWarnings("rawtypes")
    public final State dynamicColor;
    @SuppressWarnings("rawtypes")
    public final Function2 content;

    @SuppressWarnings("rawtypes")
    public ThemeContentLambda(boolean isDarkTheme, boolean pureBlack, ColorScheme colorScheme, State dynamicColor,
            Function2 content) {
        this.isDarkTheme = isDarkTheme;
        this.pureBlack = pureBlack;
        this.colorScheme = colorScheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(LocalContext.LocalContextKey);
        // Rebuilt only when the scheme changes.
        boolean schemeChanged = composer.changed(colorScheme);
        Object colors = composer.rememberedValue();
        if (schemeChanged || colors == Composer.Companion.getEmpty()) {
            colors = Build.VERSION.SDK_INT >= 31 ? DynamicColorTheme.toViewColors(colorScheme, context)
                    : withoutSystemColors(colorScheme, context);
            composer.updateRememberedValue(colors);
        }
        // Placeholders: the app's own icons of the file kinds are not in the tree; these are
        // material icons.
        Object palette = composer.rememberedValue();
        if (palette == Composer.Companion.getEmpty()) {
            palette = new ColorPalette(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), StarKt.getStar(Icons.Filled.INSTANCE),
                    FaceKt.getFace(Icons.Filled.INSTANCE), ListKt.getList(Icons.Filled.INSTANCE),
                    InfoKt.getInfo(Icons.Filled.INSTANCE));
            composer.updateRememberedValue(palette);
        }
        CompositionLocalKt.CompositionLocalProvider(
                new ProvidedValue[] {DynamicColorTheme.local.provides((ColorPalette) palette),
                        DynamicColorTheme.viewColors.provides((TextColor) colors)},
                content, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * The view colours below API 31, which has no system accent and neutral colours: their
     * places (see toViewColors) take the scheme's primary and outline.
     */
    private static TextColor withoutSystemColors(ColorScheme scheme, Context context) {
        long onSurface = AppTypography.onSurface(scheme);
        long primary = AppTypography.primary(scheme);
        long outline = AppTypography.outline(scheme);
        return new TextColor(onSurface, ActionButtonRenderer.fromArgb(DynamicColorTheme.seedPalette(context, true).accent),
                primary, AppTypography.surfaceVariant(scheme), ActionButtonRenderer.fromArgbLong(4283914066L),
                ActionButtonRenderer.fromArgb(LanguageCreditsComposable.blend(ActionButtonRenderer.toArgb(ColorConstants.baseColor),
                        ActionButtonRenderer.toArgb(primary))),
                primary, primary, onSurface, AppTypography.surfaceBright(scheme), ActionButtonRenderer.fromArgbLong(4285888377L),
                onSurface, AppTypography.surfaceContainerHighest(scheme), outline, outline);
    }
}
