/*
 * When invoked, casts the first argument to Composer and the second to Integer. It then calls
 * SettingsScreensKt.SettingsMenuScreen with all thirteen stored values in constructor order, the
 * composer and a fixed flag, and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures twelve Function0 values and a modifier and forwards them unchanged to SettingsMenuScreen
 * (the main settings list's restart). The trailing int constructor argument is not stored.
 */
@SuppressWarnings("rawtypes")
public final class ParamsLambda implements Function2 {
    /**
     * The field names exist only in this class. SettingsMenuScreen receives the values by
     * position, so reordering the constructor parameters, the fields or the call changes which
     * value lands in which parameter.
     */
    public final Function0 title;
    public final Function0 subtitle;
    public final Function0 icon;
    public final Function0 iconTint;
    public final Function0 fontSize;
    public final Function0 padding;
    public final Function0 background;
    public final Function0 border;
    public final Function0 shadow;
    public final Function0 elevation;
    public final Function0 textColor;
    public final Function0 alpha;
    public final Modifier modifier;

    /**
     * All thirteen references are stored as given, and none of them is checked for null here.
     */
    public ParamsLambda(Function0 title, Function0 subtitle, Function0 icon, Function0 iconTint, Function0 fontSize, Function0 padding, Function0 background, Function0 border, Function0 shadow, Function0 elevation, Function0 textColor, Function0 alpha, Modifier modifier, int ignored) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconTint = iconTint;
        this.fontSize = fontSize;
        this.padding = padding;
        this.background = background;
        this.border = border;
        this.shadow = shadow;
        this.elevation = elevation;
        this.textColor = textColor;
        this.alpha = alpha;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composable, Object recomposeScope) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composable;
        ((Integer) recomposeScope).getClass();
        // The flag never depends on recomposeScope. It is always updateChangedFlags(920350129).
        int flag = RecomposeScopeImplKt.updateChangedFlags(920350129);
        // A null or non-Integer second argument has already thrown at the cast above, so
        // SettingsMenuScreen is only reached with a valid Integer, whose value is ignored.
        SettingsScreensKt.SettingsMenuScreen(this.title, this.subtitle, this.icon, this.iconTint, this.fontSize, this.padding, this.background, this.border, this.shadow, this.elevation, this.textColor, this.alpha, this.modifier, composer, flag);
        return Unit.INSTANCE;
    }
}
