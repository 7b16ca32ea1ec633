/*
 * Composable lambda that draws theme settings as radio groups inside a vertically scrolling column
 * with a scrollbar. The first group picks among a system-default option, a light option and a dark
 * option. On API 31 and later a second group toggles dynamic color. When the selected theme is not
 * the light one, a third group picks between dark and black. Each choice calls a remembered
 * ThemeClickLambda that wraps one of the BlockFunction callbacks with its own kind code, and the
 * code opens and closes column nodes by hand on the Composer in a fixed, balanced order.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds an immutable snapshot of the current settings and callbacks taken when the lambda is
 * built. Each composition reads them through invoke.
 */
public final class ThemePickerLambda implements Function2 {
    public final int kind;
    /**
     * Checks the options of the first group: 2 for the system-default option, 0 for the light one
     * and 1 for the dark one. Any nonzero value also shows the dark theme group.
     */
    public final int selectedIndex;
    public final BlockFunction onSelected;
    /**
     * Checks Yes in the dynamic color group when true, and No when false.
     */
    public final boolean enabled;
    /**
     * Declared as Object but always cast to BlockFunction in invoke. It backs the Yes and No
     * actions (kinds 7 and 8).
     */
    public final Object callback;
    /**
     * The value 3 checks the black option; any other value checks the dark option.
     */
    public final int themeMode;
    /**
     * Declared as Object and cast to BlockFunction in invoke; it backs the dark and black actions
     * (kinds 9 and 10).
     */
    public final Object extraState;

    public ThemePickerLambda(int selectedIndex, BlockFunction onSelected, boolean enabled, BlockFunction callback, int themeMode, BlockFunction extraState) {
        // This constructor always sets kind to 1. The switch in invoke has only a default branch,
        // so every kind runs the same code.
        this.kind = 1;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
        this.enabled = enabled;
        this.callback = callback;
        this.themeMode = themeMode;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object stateKey = this.callback;
        Object obj3 = this.extraState;
        int i = this.selectedIndex;
        switch (this.kind) {
            default:
                BlockFunction torrentRowHolder = (BlockFunction) stateKey;
                BlockFunction rowState = (BlockFunction) obj3;
                Composer start = (Composer) obj;
                int version = (Integer) obj2;
                // Skips the whole body when (version & 3) == 2. For example, 2 skips, while 0 or 3
                // emit the content.
                if (!start.shouldExecute((version & 3) != 2, version & 1)) {
                    start.skipToGroupEnd();
                } else {
                    // A single remembered scroll state drives both the scrollbar and
                    // verticalScroll, so the bar follows the real scroll offset. The scrollbar is
                    // applied before verticalScroll.
                    androidx.compose.foundation.ScrollState descriptionHolder = ScrollHelpers.rememberScrollPosition(start);
                    Modifier modifier2 = Modifier.Companion;
                    Modifier extraContent = ScrollbarModifier.scrollbar(ec0.P(modifier2, 8.0f, 0.0f, 2), descriptionHolder);
                    Modifier actionContent = ScrollHelpers.verticalScroll(extraContent, descriptionHolder, true);
                    Arrangement.Vertical context = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal slot = Alignment.Companion.getStart();
                    // These values feed the node's appliers below. The composite key hash is
                    // folded from long to int with Long.hashCode, and the modifier is materialized
                    // against the current composer.
                    MeasurePolicy callbackState = RememberHelper.columnPolicy(context, slot, start, 0);
                    int errorMessage = Long.hashCode(start.getCompositeKeyHashCode());
                    CompositionLocalMap state1 = start.getCurrentCompositionLocalMap();
                    Modifier dialogTitle = ComposeExtensions.materializeModifier(start, actionContent);
                    Function0 subtitle = ComposeNodeSlots.factory;
                    // startReusableNode opens the outer column. It creates a new node while
                    // inserting and otherwise reuses the existing one with useNode. The matching
                    // endNode is the last call of the branch.
                    start.startReusableNode();
                    if (start.getInserting()) {
                        start.createNode(subtitle);
                    } else {
                        start.useNode();
                    }
                    Function2 key = ComposeNodeSlots.measurePolicySetter;
                    // The applier order is measure policy, composition locals, key hash, then the
                    // check, then the modifier.
                    ComposeStateSetter.set(key, start, callbackState);
                    Function2 message = ComposeNodeSlots.localsSetter;
                    ComposeStateSetter.set(message, start, state1);
                    Integer counter = errorMessage;
                    Function2 color = ComposeNodeSlots.keyHashSetter;
                    ComposeStateSetter.set(color, start, counter);
                    Function1 apply = ComposeNodeSlots.nodeCheck;
                    ComposeStateSetter.check(apply, start);
                    Function2 upper = ComposeNodeSlots.modifierSetter;
                    ComposeStateSetter.set(upper, start, dialogTitle);
                    CoroutineLauncher.sectionHeader(StringResources.stringResource(R.string.theme, start), start, 0);
                    // selectableGroup marks the inner column as one radio group, so its
                    // RadioOptions act as mutually exclusive choices.
                    Modifier color2 = androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(modifier2);
                    MeasurePolicy callbackRemember = RememberHelper.columnPolicy(context, slot, start, 0);
                    int addPadding = Long.hashCode(start.getCompositeKeyHashCode());
                    CompositionLocalMap playerConfig = start.getCurrentCompositionLocalMap();
                    Modifier strength = ComposeExtensions.materializeModifier(start, color2);
                    start.startReusableNode();
                    if (start.getInserting()) {
                        start.createNode(subtitle);
                    } else {
                        start.useNode();
                    }
                    ComposeStateSetter.set(key, start, callbackRemember);
                    ComposeStateSetter.set(message, start, playerConfig);
                    // setKeyHash merges the separate key-hash set and check steps used for the
                    // outer column into one call.
                    ComposeKeyValue.setKeyHash(addPadding, start, color, start, apply);
                    ComposeStateSetter.set(upper, start, strength);
                    int buildVersion = Build.VERSION.SDK_INT;
                    // API 29 and above show the system-default label, and older versions show the
                    // battery-saver label. For example, SDK 28 gives set_by_battery_saver.
                    int style = buildVersion >= 29 ? R.string.system_default : R.string.set_by_battery_saver;
                    String stringResource1 = StringResources.stringResource(style, start);
                    boolean visible = i == 2;
                    // rememberedValue reads slots by position, so the remember blocks must run in
                    // the same order on every composition. Reordering them would hand a lambda to
                    // the wrong option.
                    Object rememberedValue = start.rememberedValue();
                    BlockFunction onSelected = this.onSelected;
                    Object obj4 = EmptyKey.EMPTY;
                    if (rememberedValue == obj4) {
                        // The handler is created only when the slot is empty and is reused
                        // afterward. Kinds 4, 5 and 6 are the system-default, light and dark
                        // actions.
                        rememberedValue = new ThemeClickLambda(onSelected, 4);
                        start.updateRememberedValue(rememberedValue);
                    }
                    AlertDialogs.RadioOption(stringResource1, visible, (Function0) rememberedValue, null, start, 384);
                    String sort = StringResources.stringResource(R.string.white, start);
                    boolean visible2 = i == 0;
                    Object rememberedValue2 = start.rememberedValue();
                    if (rememberedValue2 == obj4) {
                        rememberedValue2 = new ThemeClickLambda(onSelected, 5);
                        start.updateRememberedValue(rememberedValue2);
                    }
                    AlertDialogs.RadioOption(sort, visible2, (Function0) rememberedValue2, null, start, 384);
                    String toggleOverlay = StringResources.stringResource(R.string.dark, start);
                    boolean visible3 = i == 1;
                    Object rememberedValue3 = start.rememberedValue();
                    if (rememberedValue3 == obj4) {
                        rememberedValue3 = new ThemeClickLambda(onSelected, 6);
                        start.updateRememberedValue(rememberedValue3);
                    }
                    AlertDialogs.RadioOption(toggleOverlay, visible3, (Function0) rememberedValue3, null, start, 384);
                    // Closes the theme radio group. The outer column stays open for the groups
                    // that follow.
                    start.endNode();
                    // The dynamic color group is built only on API 31 and above. Both branches
                    // open a replace group with their own key, so the slot table stays consistent
                    // whichever branch runs.
                    if (buildVersion >= 31) {
                        start.startReplaceGroup(-1323225101);
                        // Builds a header column with the same node sequence as the outer column.
                        // A selectable group is nested inside it.
                        MeasurePolicy callbackState1 = RememberHelper.columnPolicy(context, slot, start, 0);
                        int l = Long.hashCode(start.getCompositeKeyHashCode());
                        CompositionLocalMap colorSchemes = start.getCurrentCompositionLocalMap();
                        Modifier userPreferences = ComposeExtensions.materializeModifier(start, modifier2);
                        start.startReusableNode();
                        if (start.getInserting()) {
                            start.createNode(subtitle);
                        } else {
                            start.useNode();
                        }
                        ComposeStateSetter.set(key, start, callbackState1);
                        ComposeStateSetter.set(message, start, colorSchemes);
                        ComposeKeyValue.setKeyHash(l, start, color, start, apply);
                        ComposeStateSetter.set(upper, start, userPreferences);
                        CoroutineLauncher.sectionHeader(StringResources.stringResource(R.string.use_dynamic_color, start), start, 0);
                        Modifier rowContent = androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(modifier2);
                        MeasurePolicy titleState = RememberHelper.columnPolicy(context, slot, start, 0);
                        int colorSchemeProto = Long.hashCode(start.getCompositeKeyHashCode());
                        CompositionLocalMap composable = start.getCurrentCompositionLocalMap();
                        Modifier descriptionState = ComposeExtensions.materializeModifier(start, rowContent);
                        start.startReusableNode();
                        if (start.getInserting()) {
                            start.createNode(subtitle);
                        } else {
                            start.useNode();
                        }
                        ComposeStateSetter.set(key, start, titleState);
                        ComposeStateSetter.set(message, start, composable);
                        ComposeKeyValue.setKeyHash(colorSchemeProto, start, color, start, apply);
                        ComposeStateSetter.set(upper, start, descriptionState);
                        String checked = StringResources.stringResource(R.string.yes, start);
                        Object rememberedValue4 = start.rememberedValue();
                        if (rememberedValue4 == obj4) {
                            // The Yes and No actions both wrap the callback field, with kinds 7
                            // and 8.
                            rememberedValue4 = new ThemeClickLambda(torrentRowHolder, 7);
                            start.updateRememberedValue(rememberedValue4);
                        }
                        Function0 onCheckedChange = (Function0) rememberedValue4;
                        boolean title = this.enabled;
                        AlertDialogs.RadioOption(checked, title, onCheckedChange, null, start, 384);
                        String selected = StringResources.stringResource(R.string.no, start);
                        // No is checked exactly when Yes is not, so only one of the pair is ever
                        // selected.
                        boolean route = !title;
                        Object rememberedValue5 = start.rememberedValue();
                        if (rememberedValue5 == obj4) {
                            rememberedValue5 = new ThemeClickLambda(torrentRowHolder, 8);
                            start.updateRememberedValue(rememberedValue5);
                        }
                        AlertDialogs.RadioOption(selected, route, (Function0) rememberedValue5, null, start, 384);
                        // The first endNode closes the radio group and the second closes its
                        // header column, matching the two startReusableNode calls above.
                        start.endNode();
                        start.endNode();
                        start.endReplaceGroup();
                    } else {
                        start.startReplaceGroup(-1322406329);
                        start.endReplaceGroup();
                    }
                    // The dark theme group appears for selectedIndex 1 or 2 and is skipped for 0.
                    // For example, choosing the light option (0) takes the empty replace group
                    // instead.
                    if (i != 0) {
                        start.startReplaceGroup(-1322316026);
                        MeasurePolicy callbackState2 = RememberHelper.columnPolicy(context, slot, start, 0);
                        int numberOfPeers = Long.hashCode(start.getCompositeKeyHashCode());
                        CompositionLocalMap torrentState = start.getCurrentCompositionLocalMap();
                        Modifier content = ComposeExtensions.materializeModifier(start, modifier2);
                        start.startReusableNode();
                        if (start.getInserting()) {
                            start.createNode(subtitle);
                        } else {
                            start.useNode();
                        }
                        ComposeStateSetter.set(key, start, callbackState2);
                        ComposeStateSetter.set(message, start, torrentState);
                        ComposeKeyValue.setKeyHash(numberOfPeers, start, color, start, apply);
                        ComposeStateSetter.set(upper, start, content);
                        CoroutineLauncher.sectionHeader(StringResources.stringResource(R.string.dark_theme, start), start, 0);
                        Modifier mediaStatus = androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(modifier2);
                        MeasurePolicy cardContent = RememberHelper.columnPolicy(context, slot, start, 0);
                        int speed = Long.hashCode(start.getCompositeKeyHashCode());
                        CompositionLocalMap elapsedTimeSeconds = start.getCurrentCompositionLocalMap();
                        Modifier rowState1 = ComposeExtensions.materializeModifier(start, mediaStatus);
                        start.startReusableNode();
                        if (start.getInserting()) {
                            start.createNode(subtitle);
                        } else {
                            start.useNode();
                        }
                        ComposeStateSetter.set(key, start, cardContent);
                        ComposeStateSetter.set(message, start, elapsedTimeSeconds);
                        ComposeKeyValue.setKeyHash(speed, start, color, start, apply);
                        ComposeStateSetter.set(upper, start, rowState1);
                        String editor = StringResources.stringResource(R.string.dark, start);
                        int onNavigate = this.themeMode;
                        // If themeMode is 3, the black option is checked; for any other value,
                        // such as 1, the dark option is checked.
                        boolean trackingScreenEvents = onNavigate != 3;
                        Object rememberedValue6 = start.rememberedValue();
                        if (rememberedValue6 == obj4) {
                            // The dark and black actions both wrap extraState, with kinds 9 and
                            // 10.
                            rememberedValue6 = new ThemeClickLambda(rowState, 9);
                            start.updateRememberedValue(rememberedValue6);
                        }
                        Function0 onLanguageSelected = (Function0) rememberedValue6;
                        AlertDialogs.RadioOption(editor, trackingScreenEvents, onLanguageSelected, null, start, 384);
                        String dialogText = StringResources.stringResource(R.string.black, start);
                        boolean showLocaleDialog = onNavigate == 3;
                        Object rememberedValue7 = start.rememberedValue();
                        if (rememberedValue7 == obj4) {
                            rememberedValue7 = new ThemeClickLambda(rowState, 10);
                            start.updateRememberedValue(rememberedValue7);
                        }
                        AlertDialogs.RadioOption(dialogText, showLocaleDialog, (Function0) rememberedValue7, null, start, 384);
                        start.endNode();
                        // Closes the dark theme radio group and its header column.
                        start.endNode();
                        start.endReplaceGroup();
                    } else {
                        start.startReplaceGroup(-1321484761);
                        start.endReplaceGroup();
                    }
                    // Closes the outer scrolling column opened at the start of this branch.
                    start.endNode();
                }
                return unit;
        }
    }
}
