package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.Set;

public final class PreferenceSectionLambda implements e21 {
    public final String title;
    public final Function1 navigator;
    public final Map entries;
    public final FocusRequester theme;
    public final Context context;
    public final Function1 secondaryNavigator;
    public final boolean showHeader;
    public final Function2 dialogState;
    public final Map callbackMap;

    public PreferenceSectionLambda(String title, Function1 navigator, Map entries, FocusRequester theme, Context context, Function1 secondaryNavigator, boolean showHeader, Function2 dialogState, Map callbackMap) {
        this.title = title;
        this.navigator = navigator;
        this.entries = entries;
        this.theme = theme;
        this.context = context;
        this.secondaryNavigator = secondaryNavigator;
        this.showHeader = showHeader;
        this.dialogState = dialogState;
        this.callbackMap = callbackMap;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        FlowRowScope scope = (FlowRowScope) obj;
        w21 composer = (w21) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        boolean shouldRun = composer.R(flags & 1, (flags & 17) != 16);
        Object unit = Unit.INSTANCE;
        if (shouldRun) {
            String str = this.title;
            Function1 navigator = this.navigator;
            Object empty = f40.a;
            if (str != null) {
                composer.a0(-740864347);
                FocusManager local = (FocusManager) composer.j(v40.q);
                Modifier rowModifier = rw2.d(ru1.a, 1.0f);
                Alignment.Vertical alignment = rl0.q;
                MeasurePolicy measurePolicy = wl2.a(tc.a, alignment, composer, 48);
                int hashCode = Long.hashCode(composer.T);
                CompositionLocalMap localMap = composer.l();
                Modifier materialized = xs1.L(composer, rowModifier);
                z30.c.getClass();
                Function0 factory = y30.b;
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                gb1.D(y30.f, composer, measurePolicy);
                gb1.D(y30.e, composer, localMap);
                Integer compositeKey = hashCode;
                gb1.D(y30.g, composer, compositeKey);
                gb1.w(y30.h, composer);
                gb1.D(y30.d, composer, materialized);
                me1 options = new me1(0, 3, 119);
                boolean changed = composer.f(local);
                Object slot = composer.M();
                if (changed || slot == empty) {
                    slot = new SearchActions(local);
                    composer.j0(slot);
                }
                Function1 onAction = (Function1) slot;
                ke1 actions = new ke1(onAction, 47);
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                FocusRequester theme = this.theme;
                da1.d(str, navigator, ga0.o(weight, theme), false, null, null, ec0.k, ec0.Y(998288713, new SearchFieldTrailing(this.context, this.secondaryNavigator, this.showHeader, str, navigator), composer),
                        null, false, null, options, actions, true, 0, 0, null, null, composer, 905969664, 12779520, 8158456);
                composer.q(true);
                SoftwareKeyboardController localValue = (SoftwareKeyboardController) composer.j(lm1.a);
                boolean changed2 = composer.h(localValue);
                Object slot2 = composer.M();
                if (changed2 || slot2 == empty) {
                    slot2 = new SwitchLambda2(localValue, theme, null, 1);
                    composer.j0(slot2);
                }
                EffectUtils.launchedEffect((Function2) slot2, composer, unit);
                composer.q(false);
            } else {
                composer.a0(-737202131);
                boolean changed3 = composer.f(navigator);
                Object slot3 = composer.M();
                if (changed3 || slot3 == empty) {
                    slot3 = new SwitchFunction2(navigator, 0);
                    composer.j0(slot3);
                }
                oy.b(false, (Function0) slot3, ec0.m, null, false, ec0.n, null, null, null, null, composer, 196998);
                composer.q(false);
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                PermissionType settingKey = (PermissionType) entry.getKey();
                boolean enabled = (Boolean) entry.getValue();
                Function2 dialogState = this.dialogState;
                boolean changed4 = composer.f(dialogState) | composer.d(settingKey.ordinal()) | composer.g(enabled);
                Object slot4 = composer.M();
                if (changed4 || slot4 == empty) {
                    slot4 = new SwitchLambda3(dialogState, settingKey, enabled);
                    composer.j0(slot4);
                }
                oy.b(enabled, (Function0) slot4, ec0.Y(1344603809, new SwitchFunction(9, settingKey), composer), null, false,
                        ec0.Y(-828811164, new SwitchLambda4(2, this.callbackMap, settingKey, enabled), composer), null, null, null, null, composer, 196992);
            }
            return unit;
        }
        composer.U();
        return unit;
    }
}
