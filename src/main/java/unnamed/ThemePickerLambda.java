package unnamed;

import android.os.Build;

import com.welvano.flud.paid.R;

public final class ThemePickerLambda implements Function2 {
    public final int kind;
    public final int selectedIndex;
    public final BlockFunction onSelected;
    public final boolean enabled;
    public final StateKey callback;
    public final int themeMode;
    public final Object extraState;

    public ThemePickerLambda(boolean enabled, BlockFunction callback, Function0 extra, Modifier3 extraState, int selectedIndex, int themeMode) {
        this.kind = 0;
        this.enabled = enabled;
        this.onSelected = callback;
        this.callback = extra;
        this.extraState = extraState;
        this.selectedIndex = selectedIndex;
        this.themeMode = themeMode;
    }

    public ThemePickerLambda(int selectedIndex, BlockFunction onSelected, boolean enabled, BlockFunction callback, int themeMode, BlockFunction extraState) {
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
        StateKey stateKey = this.callback;
        Object obj3 = this.extraState;
        int i = this.selectedIndex;
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) stateKey;
                Modifier3 modifier3 = (Modifier3) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LanguageCreditsComposable.ThemeSelector(this.enabled, this.onSelected, function0, modifier3, composer, LifecycleScopes.updateChangedFlags(i | 1), this.themeMode);
                return unit;
            default:
                BlockFunction torrentRowHolder = (BlockFunction) stateKey;
                BlockFunction rowState = (BlockFunction) obj3;
                Composer start = (Composer) obj;
                int version = (Integer) obj2;
                if (!start.shouldSkip(version & 1, (version & 3) != 2)) {
                    start.skipToGroupEnd();
                } else {
                    TorrentRowHolder descriptionHolder = CoroutineLauncher.rememberHolder(start);
                    Modifier2 modifier2 = Modifier2.INSTANCE;
                    Modifier3 extraContent = PaintHolder.wrap(ComposeHelpers.addIcon(modifier2, 8.0f, 0.0f, 2), descriptionHolder);
                    Modifier3 actionContent = CoroutineLauncher.withHolder(extraContent, descriptionHolder, true);
                    ColorSchemeHolder context = ComposeHelpers2.defaultScheme;
                    ColumnAlignment slot = Arrangement.defaultAlignment;
                    RememberedState callbackState = RememberHelper.rememberChain(context, slot, start, 0);
                    int errorMessage = Long.hashCode(start.contextId);
                    SlotTable state1 = start.currentSlots();
                    Modifier3 dialogTitle = ComposeExtensions.applyModifier(start, actionContent);
                    ColorToken subtitle = ComposeNodeSlots.nodeFactory;
                    start.startNode();
                    if (start.inserting) {
                        start.createNode(subtitle);
                    } else {
                        start.useNode();
                    }
                    CompositionKey key = ComposeNodeSlots.policySetter;
                    ComposeStateSetter.set(key, start, callbackState);
                    CompositionKey message = ComposeNodeSlots.localsSetter;
                    ComposeStateSetter.set(message, start, state1);
                    Integer counter = errorMessage;
                    CompositionKey color = ComposeNodeSlots.keyHashSetter;
                    ComposeStateSetter.set(color, start, counter);
                    ApplierHolder apply = ComposeNodeSlots.nodeInitializer;
                    ComposeStateSetter.initialize(apply, start);
                    CompositionKey upper = ComposeNodeSlots.modifierSetter;
                    ComposeStateSetter.set(upper, start, dialogTitle);
                    CoroutineLauncher.sectionHeader(StringResources.stringResource(R.string.theme, start), start, 0);
                    Modifier3 color2 = CompatHelper.withNoClip(modifier2);
                    RememberedState callbackRemember = RememberHelper.rememberChain(context, slot, start, 0);
                    int addPadding = Long.hashCode(start.contextId);
                    SlotTable playerConfig = start.currentSlots();
                    Modifier3 strength = ComposeExtensions.applyModifier(start, color2);
                    start.startNode();
                    if (start.inserting) {
                        start.createNode(subtitle);
                    } else {
                        start.useNode();
                    }
                    ComposeStateSetter.set(key, start, callbackRemember);
                    ComposeStateSetter.set(message, start, playerConfig);
                    ComposeKeyValue.setDefault(addPadding, start, color, start, apply);
                    ComposeStateSetter.set(upper, start, strength);
                    int buildVersion = Build.VERSION.SDK_INT;
                    int style = buildVersion >= 29 ? R.string.system_default : R.string.set_by_battery_saver;
                    String stringResource1 = StringResources.stringResource(style, start);
                    boolean visible = i == 2;
                    Object rememberedValue = start.rememberedValue();
                    BlockFunction onSelected = this.onSelected;
                    Object obj4 = EmptyKey.EMPTY;
                    if (rememberedValue == obj4) {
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
                    start.endNode(true);
                    if (buildVersion >= 31) {
                        start.startReplaceGroup(-1323225101);
                        RememberedState callbackState1 = RememberHelper.rememberChain(context, slot, start, 0);
                        int l = Long.hashCode(start.contextId);
                        SlotTable colorSchemes = start.currentSlots();
                        Modifier3 userPreferences = ComposeExtensions.applyModifier(start, modifier2);
                        start.startNode();
                        if (start.inserting) {
                            start.createNode(subtitle);
                        } else {
                            start.useNode();
                        }
                        ComposeStateSetter.set(key, start, callbackState1);
                        ComposeStateSetter.set(message, start, colorSchemes);
                        ComposeKeyValue.setDefault(l, start, color, start, apply);
                        ComposeStateSetter.set(upper, start, userPreferences);
                        CoroutineLauncher.sectionHeader(StringResources.stringResource(R.string.use_dynamic_color, start), start, 0);
                        Modifier3 rowContent = CompatHelper.withNoClip(modifier2);
                        RememberedState titleState = RememberHelper.rememberChain(context, slot, start, 0);
                        int colorSchemeProto = Long.hashCode(start.contextId);
                        SlotTable composable = start.currentSlots();
                        Modifier3 descriptionState = ComposeExtensions.applyModifier(start, rowContent);
                        start.startNode();
                        if (start.inserting) {
                            start.createNode(subtitle);
                        } else {
                            start.useNode();
                        }
                        ComposeStateSetter.set(key, start, titleState);
                        ComposeStateSetter.set(message, start, composable);
                        ComposeKeyValue.setDefault(colorSchemeProto, start, color, start, apply);
                        ComposeStateSetter.set(upper, start, descriptionState);
                        String checked = StringResources.stringResource(R.string.yes, start);
                        Object rememberedValue4 = start.rememberedValue();
                        if (rememberedValue4 == obj4) {
                            rememberedValue4 = new ThemeClickLambda(torrentRowHolder, 7);
                            start.updateRememberedValue(rememberedValue4);
                        }
                        Function0 onCheckedChange = (Function0) rememberedValue4;
                        boolean title = this.enabled;
                        AlertDialogs.RadioOption(checked, title, onCheckedChange, null, start, 384);
                        String selected = StringResources.stringResource(R.string.no, start);
                        boolean route = !title;
                        Object rememberedValue5 = start.rememberedValue();
                        if (rememberedValue5 == obj4) {
                            rememberedValue5 = new ThemeClickLambda(torrentRowHolder, 8);
                            start.updateRememberedValue(rememberedValue5);
                        }
                        AlertDialogs.RadioOption(selected, route, (Function0) rememberedValue5, null, start, 384);
                        start.endNode(true);
                        start.endNode(true);
                        start.endNode(false);
                    } else {
                        start.startReplaceGroup(-1322406329);
                        start.endNode(false);
                    }
                    if (i != 0) {
                        start.startReplaceGroup(-1322316026);
                        RememberedState callbackState2 = RememberHelper.rememberChain(context, slot, start, 0);
                        int numberOfPeers = Long.hashCode(start.contextId);
                        SlotTable torrentState = start.currentSlots();
                        Modifier3 content = ComposeExtensions.applyModifier(start, modifier2);
                        start.startNode();
                        if (start.inserting) {
                            start.createNode(subtitle);
                        } else {
                            start.useNode();
                        }
                        ComposeStateSetter.set(key, start, callbackState2);
                        ComposeStateSetter.set(message, start, torrentState);
                        ComposeKeyValue.setDefault(numberOfPeers, start, color, start, apply);
                        ComposeStateSetter.set(upper, start, content);
                        CoroutineLauncher.sectionHeader(StringResources.stringResource(R.string.dark_theme, start), start, 0);
                        Modifier3 mediaStatus = CompatHelper.withNoClip(modifier2);
                        RememberedState cardContent = RememberHelper.rememberChain(context, slot, start, 0);
                        int speed = Long.hashCode(start.contextId);
                        SlotTable elapsedTimeSeconds = start.currentSlots();
                        Modifier3 rowState1 = ComposeExtensions.applyModifier(start, mediaStatus);
                        start.startNode();
                        if (start.inserting) {
                            start.createNode(subtitle);
                        } else {
                            start.useNode();
                        }
                        ComposeStateSetter.set(key, start, cardContent);
                        ComposeStateSetter.set(message, start, elapsedTimeSeconds);
                        ComposeKeyValue.setDefault(speed, start, color, start, apply);
                        ComposeStateSetter.set(upper, start, rowState1);
                        String editor = StringResources.stringResource(R.string.dark, start);
                        int onNavigate = this.themeMode;
                        boolean trackingScreenEvents = onNavigate != 3;
                        Object rememberedValue6 = start.rememberedValue();
                        if (rememberedValue6 == obj4) {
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
                        start.endNode(true);
                        start.endNode(true);
                        start.endNode(false);
                    } else {
                        start.startReplaceGroup(-1321484761);
                        start.endNode(false);
                    }
                    start.endNode(true);
                }
                return unit;
        }
    }
}
