/*
 * Composes one section of controls in a flow row. A non-null title gives a full-width row holding
 * a weighted text field driven by title and navigator, with SearchFieldTrailing, SearchActions
 * keyboard handling and an effect that gets the keyboard controller and focus requester. A null
 * title gives a single oy.b control instead. Each entries pair then adds an oy.b control.
 * Remembered callbacks are rebuilt only on first composition or when a captured value changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.Map;
import java.util.Set;

public final class PreferenceSectionLambda implements Function3 {
    public final String title;
    public final Function1 navigator;
    public final Map entries;
    /**
     * Attached to the text field through focusRequester and also passed into the launched
     * SwitchLambda2.
     */
    public final FocusRequester theme;
    public final Context context;
    public final Function1 secondaryNavigator;
    /**
     * Read only when title is non-null, as an argument to SearchFieldTrailing.
     */
    public final boolean showHeader;
    public final Function2 dialogState;
    /**
     * Passed to each entry's FileKindChipIcon together with that entry's key and value.
     */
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope scope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // Only flags & 17 == 16 passes false. Flags 16 lets the composer skip the body, while
        // flags 17 or 0 passes true and the body composes.
        boolean shouldRun = composer.shouldExecute((flags & 17) != 16, flags & 1);
        Object unit = Unit.INSTANCE;
        if (shouldRun) {
            String str = this.title;
            Function1 navigator = this.navigator;
            Object empty = Composer.Companion.getEmpty();
            if (str != null) {
                // The two branches open replace groups with distinct keys, so their remembered
                // slots never mix when title switches between null and non-null.
                composer.startReplaceGroup(-740864347);
                FocusManager local = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
                Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                // Read before the node starts, then written into the node as its composite key
                // hash.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Reuses the existing layout node on recomposition and creates one only while
                // inserting. The setters below must follow in this order, and endNode closes the
                // node after the text field is emitted inside it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                gb1.D(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                gb1.D(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Integer compositeKey = hashCode;
                gb1.D(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
                gb1.w(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                gb1.D(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                me1 options = new me1(0, 3, 119);
                boolean changed = composer.changed(local);
                Object slot = composer.rememberedValue();
                // Rebuilt whenever the focus manager changes, so the actions never hold an
                // outdated one.
                if (changed || slot == empty) {
                    slot = new SearchActions(local);
                    composer.updateRememberedValue(slot);
                }
                Function1 onAction = (Function1) slot;
                ke1 actions = new ke1(onAction, 47);
                // Weight 1 with fill set to true makes the field take the row's whole remaining
                // width.
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                FocusRequester theme = this.theme;
                da1.d(str, navigator, FocusRequesterModifierKt.focusRequester(weight, theme), false, null, null, ec0.k, UiHelpers.rememberComposableLambda(998288713, new SearchFieldTrailing(this.context, this.secondaryNavigator, this.showHeader, str, navigator), composer),
                        null, false, null, options, actions, true, 0, 0, null, null, composer, 905969664, 12779520, 8158456);
                composer.endNode();
                SoftwareKeyboardController localValue = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
                boolean changed2 = composer.changedInstance(localValue);
                Object slot2 = composer.rememberedValue();
                if (changed2 || slot2 == empty) {
                    slot2 = new SwitchLambda2(localValue, theme, null, 1);
                    composer.updateRememberedValue(slot2);
                }
                // The effect body is the remembered SwitchLambda2, which is rebuilt when
                // changedInstance sees a different keyboard controller; its key is the constant
                // Unit.
                EffectUtils.launchedEffect((Function2) slot2, composer, unit);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-737202131);
                boolean changed3 = composer.changed(navigator);
                Object slot3 = composer.rememberedValue();
                if (changed3 || slot3 == empty) {
                    // Keyed on navigator, so this callback always wraps the current navigator.
                    slot3 = new SwitchFunction2(navigator, 0);
                    composer.updateRememberedValue(slot3);
                }
                oy.b(false, (Function0) slot3, ec0.m, null, false, ec0.n, null, null, null, null, composer, 196998);
                composer.endReplaceGroup();
            }
            // Controls are emitted in the map's own iteration order, one oy.b per entry.
            for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
                PermissionType settingKey = (PermissionType) entry.getKey();
                // Unboxing a null value throws NullPointerException.
                boolean enabled = (Boolean) entry.getValue();
                Function2 dialogState = this.dialogState;
                // The non-short-circuit | makes all three changed calls run every time, which
                // keeps the composer's slot sequence fixed for each loop step.
                boolean changed4 = composer.changed(dialogState) | composer.changed(settingKey.ordinal()) | composer.changed(enabled);
                Object slot4 = composer.rememberedValue();
                if (changed4 || slot4 == empty) {
                    slot4 = new SwitchLambda3(dialogState, settingKey, enabled);
                    composer.updateRememberedValue(slot4);
                }
                oy.b(enabled, (Function0) slot4, UiHelpers.rememberComposableLambda(1344603809, new SwitchFunction(9, settingKey), composer), null, false,
                        UiHelpers.rememberComposableLambda(-828811164, new FileKindChipIcon(2, this.callbackMap, settingKey, enabled), composer), null, null, null, null, composer, 196992);
            }
            return unit;
        }
        // Reached only when shouldExecute returns false; the earlier output stays in place.
        composer.skipToGroupEnd();
        return unit;
    }
}
