package unnamed;

/*
 * The kinds of ComposeLambda2 (an R8-merged class) not in the build, moved out of it as they are
 * while the details' top bar (1), the details page's options (9), the first-run setup (10), the link
 * dialog's OK button (12), the session screen's figures (17), the details' add-peers field (3)
 * and the details' files page's entry priority (23) and tap (the default) are in it. Library code, which stays
 * here: 16 (scrolling by a delta), 19 (a tab row's layout), 7 (a time picker's clock item) and 6 (a
 * box that records its placement). App kinds of screens not built: 2 (an activity result launched
 * from a dialog), 4 (a dialog over a map of choices), 8 (a text
 * field focused when shown, with a value-change callback and its own focus job TrackerFlushJob 5;
 * nothing in the tree builds it: the link dialog's field is its content ActionEffect 3, which
 * captures only the focus requester and the text and whose focus is TorrentCoroutine 3's, written
 * as MainActivityScreen.LinkTextField; its state's type, FeedItemState, points rather at a feed
 * dialog, and the built feed dialog's fields have labels; the settings' focused number fields,
 * ConnectionsInput and SpeedLimitInput, capture the text's state, not a value and its change
 * callback), 15 (a switch row); and of the details: 11 (the wide-screen
 * pane's file viewer, with LambdaDispatcher 13 and 14: only MainActivity's two-pane host,
 * ComposeBlockLambda 0, which stays out, builds it, and its Viewers.viewer, ViewerState,
 * SettingsHolder and FlowHolder exist nowhere; the built pane, ComposableSlot 2, has no viewer), 18
 * (a file's menu: nothing builds it and its MoreVertIconCache.menu and TorrentFileHolder exist
 * nowhere; the built files page picks a priority on a long tap), 21 (an edit-trackers and max
 * download and upload rates menu: nothing calls its constructor, and no built details screen or
 * menu has a place for a torrent's own rates; the engine's per-torrent limits are called by
 * nothing); and 0, 5, 13, 14, 20, 22, which hand their
 * captures to another composable (ScreenLayout.screen, ComposeHelpers.content,
 * StatusComponents.statusList, LanguageCreditsComposable.content, ComposeEffects.settingsScreen,
 * PreferenceRow.item): restarts of composables that exist nowhere, which nothing in the build
 * builds (the built settings screens restart themselves). 15 (an icon button with a confirm icon
 * over an enabled state) has no caller in the tree. Kept out
 * of the build (README).
 */
final class ComposeLambda2Cases {
    // ComposeLambda2.java, first-commit lines 8-13
import com.welvano.flud.MainActivity;
import com.welvano.flud.SessionStatusActivity;
import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SessionStatus;
import com.welvano.libtorrent.TorrentDetails;
    // ComposeLambda2.java, first-commit lines 31-40

    /**
     * Always kind 8, with the fields in argument order, as case 8 reads them.
     */
    public ComposeLambda2(TorrentSelection validator, FeedItemState callback, BlockFunction isEnabledChecker) {
        this.kind = 8;
        this.first = validator;
        this.second = callback;
        this.third = isEnabledChecker;
    }
    // ComposeLambda2.java, first-commit lines 54-106
    /**
     * The same slot swap as the four-argument constructor: args goes to third and dialogVisibility
     * to second. flags is not stored.
     */
    public ComposeLambda2(Object _this, Object args, Object dialogVisibility, int flags, int kind) {
        this.kind = kind;
        this.first = _this;
        this.third = args;
        this.second = dialogVisibility;
    }

    /**
     * Arguments are stored in order, unlike the other generic constructors. flags is not stored.
     */
    public ComposeLambda2(Object state, Function0 initialDate, Object setShowDatePicker, int flags, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = initialDate;
        this.third = setShowDatePicker;
    }

    /**
     * Always kind 5. function0 goes to second and function2 to first, which is the slot order case
     * 5 reads them back in. flags is not stored.
     */
    public ComposeLambda2(Function0 function0, Function2 function2, Modifier modifier, int flags) {
        this.kind = 5;
        this.second = function0;
        this.first = function2;
        this.third = modifier;
    }

    /**
     * Always kind 21. Case 21 reads these as actions by slot, not by parameter name: second is the
     * edit-trackers action, first is the max download rate and third is the max upload rate.
     */
    public ComposeLambda2(Function0 getText, Function0 setText, Function0 onBackPress) {
        this.kind = 21;
        this.second = getText;
        this.first = setText;
        this.third = onBackPress;
    }

    /**
     * blockFunction goes to third, second goes to first and endDate goes to second.
     */
    public ComposeLambda2(BlockFunction blockFunction, Object second, Object endDate, int kind) {
        this.kind = kind;
        this.third = blockFunction;
        this.first = second;
        this.second = endDate;
    }

    // ComposeLambda2.java, first-commit lines 120-484
            case 0:
                {
                    ScreenState screenState = (ScreenState) first;
                    BlockFunction blockFunction = (BlockFunction) third;
                    Function0 function0 = (Function0) second;
                    Composer composer = (Composer) arg1;
                    // This case and the other forwarding cases only pass the captured values on to
                    // a composable. arg2 is not read.
                    ScreenLayout.screen(screenState, blockFunction, function0, composer, ComposeCommons.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) first;
                    MutableState mutableState = (MutableState) third;
                    MutableState mutableState2 = (MutableState) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // rememberedValue takes no key, so the slot it returns depends only on
                        // call order. Every read and update in a case must happen in the same
                        // sequence on every run. emptyKey marks a slot that has not been filled
                        // yet.
                        Object contractValue = composer.rememberedValue();
                        if (contractValue == emptyKey) {
                            // The contract captures nothing, so it is created once and then
                            // reused.
                            contractValue = new ActivityContract();
                            composer.updateRememberedValue(contractValue);
                        }
                        ActivityContract contract = (ActivityContract) contractValue;
                        boolean resultChanged = composer.changedInstance(context) | composer.changed(mutableState);
                        Object resultValue = composer.rememberedValue();
                        // This handler is rebuilt whenever the context instance or mutableState
                        // changes.
                        if (resultChanged || resultValue == emptyKey) {
                            resultValue = new ResultHandler(4, context, mutableState);
                            composer.updateRememberedValue(resultValue);
                        }
                        // The launcher has to exist before the click lambda is built, because the
                        // lambda captures it and its identity is part of the change check below.
                        ActivityLauncher launcher = LayoutHelpers.rememberLauncher(contract, (BlockFunction) resultValue, composer);
                        boolean clickChanged = composer.changedInstance(context) | composer.changed(mutableState)
                                | composer.changedInstance(launcher) | composer.changed(mutableState2);
                        Object clickValue = composer.rememberedValue();
                        if (clickChanged || clickValue == emptyKey) {
                            ContextLambda contextLambda = new ContextLambda(context, launcher, mutableState, mutableState2, 0);
                            composer.updateRememberedValue(contextLambda);
                            clickValue = contextLambda;
                        }
                        InteractionHelpers.button((Function0) clickValue, null, false, null, null, null,
                                ComposeHelpers.defaultContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Map map = (Map) first;
                    BlockFunction blockFunction = (BlockFunction) third;
                    String key = (String) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The dialog callback is rebuilt when the map instance, blockFunction or
                        // key changes.
                        boolean dialogChanged = composer.changedInstance(map) | composer.changed(blockFunction)
                                | composer.changed(key);
                        Object dialogCallback = composer.rememberedValue();
                        if (dialogChanged || dialogCallback == emptyKey) {
                            dialogCallback = new ClickLambda(map, blockFunction, key, 1);
                            composer.updateRememberedValue(dialogCallback);
                        }
                        ComposeCommons.alertDialog(0, 511, null, null, null, null, (BlockFunction) dialogCallback, composer,
                                null, null, null, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Function0 function0 = (Function0) second;
                    Function2 function2 = (Function2) first;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) arg1;
                    ComposeHelpers.content(function0, function2, modifier, composer, ComposeCommons.updateChangedFlags(49));
                    return unit;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState mutableState = (MutableState) third;
                    ComposableWrapper content = (ComposableWrapper) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object placedCallback = composer.rememberedValue();
                        // This callback is created once and keeps the mutableState it captured on
                        // the first run.
                        if (placedCallback == emptyKey) {
                            placedCallback = new ToggleCallback(mutableState, 6);
                            composer.updateRememberedValue(placedCallback);
                        }
                        Modifier placedModifier = ComposeEffects.onPlaced(modifier, (BlockFunction) placedCallback);
                        BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, true);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeExtensions.materializeModifier(composer, placedModifier);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateSetter.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                        ComposeStateSetter.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        ComposeStateSetter.set(NodeSetters.setCompositeKeyHash, composer, integer);
                        ComposeStateSetter.apply(NodeSetters.applyCompositeKeyHash, composer);
                        ComposeStateSetter.set(NodeSetters.setModifier, composer, materialized);
                        // The content is emitted inside the box node, before the node is closed.
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) first;
                    ClockController clockController = (ClockController) third;
                    ComposableWrapper content = (ComposableWrapper) second;
                    Composer composer = (Composer) arg1;
                    StatusComponents.statusItem(modifier, clockController, content, composer,
                            ComposeCommons.updateChangedFlags(385));
                    return unit;
                }
            case 8:
                {
                    TorrentSelection selection = (TorrentSelection) first;
                    FeedItemState feedItemState = (FeedItemState) second;
                    BlockFunction isEnabledChecker = (BlockFunction) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        KeyboardConfig defaults = KeyboardConfig.defaults;
                        int capitalization = defaults.capitalization;
                        Boolean autoCorrect = defaults.autoCorrect;
                        int keyboardType = defaults.keyboardType;
                        KeyboardConfig keyboardConfig = new KeyboardConfig(capitalization, autoCorrect, keyboardType, 0);
                        TextFields.outlinedTextField(feedItemState, isEnabledChecker,
                                ComposeExtras.focusRequester(emptyModifier, selection), false, null, false, null,
                                keyboardConfig, null, false, 0, 0, null, null, composer, 0, 12582912, 8224760);
                        // The focus job is created once. The effect is keyed on the constant unit,
                        // so no input of this lambda changes its key.
                        Object focusJob = composer.rememberedValue();
                        if (focusJob == emptyKey) {
                            focusJob = new TrackerFlushJob(selection, null, 5);
                            composer.updateRememberedValue(focusJob);
                        }
                        EffectUtils.launchedEffect((Function2) focusJob, composer, unit);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    // ComposeLambda2.java, first-commit lines 557-616
            case 11:
                {
                    SettingsHolder settingsHolder = (SettingsHolder) first;
                    FlowHolder flowHolder = (FlowHolder) third;
                    ProgressBounds progressBounds = (ProgressBounds) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The column takes a 0.6 fraction.
                        FractionModifier fraction = new FractionModifier(0.6F, true);
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(LayoutHelpers.verticalArrangement,
                                Alignments.horizontal, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeExtensions.materializeModifier(composer, fraction);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateSetter.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                        ComposeStateSetter.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        ComposeStateSetter.set(NodeSetters.setCompositeKeyHash, composer, integer);
                        ComposeStateSetter.apply(NodeSetters.applyCompositeKeyHash, composer);
                        ComposeStateSetter.set(NodeSetters.setModifier, composer, materialized);
                        // A non-null viewer state shows the viewer. Otherwise, the holder's own
                        // content is shown.
                        if (settingsHolder.viewerState != null) {
                            composer.startReplaceGroup(-1439335822);
                            ViewerState viewerState = settingsHolder.viewerState;
                            Object firstCallback = composer.rememberedValue();
                            // These callbacks capture nothing and are created once.
                            if (firstCallback == emptyKey) {
                                firstCallback = new LambdaDispatcher(13);
                                composer.updateRememberedValue(firstCallback);
                            }
                            BlockFunction blockFunction = (BlockFunction) firstCallback;
                            Object secondCallback = composer.rememberedValue();
                            if (secondCallback == emptyKey) {
                                secondCallback = new LambdaDispatcher(14);
                                composer.updateRememberedValue(secondCallback);
                            }
                            Viewers.viewer(viewerState, null, blockFunction, null, null, (BlockFunction) secondCallback,
                                    ComposeHelpers.rememberComposableLambda(1170382996,
                                            new ComposableBlock3(3, progressBounds), composer), composer, 1769856);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1438570029);
                            flowHolder.content.invoke(composer, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    // ComposeLambda2.java, first-commit lines 640-702
            case 13:
                {
                    BackStackList backStack = (BackStackList) first;
                    ProgressBounds progressBounds = (ProgressBounds) third;
                    Function0 function0 = (Function0) second;
                    Composer composer = (Composer) arg1;
                    StatusComponents.statusList(backStack, progressBounds, function0, composer,
                            ComposeCommons.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    ProgressSource progressSource = (ProgressSource) first;
                    boolean[] flags = (boolean[]) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg1;
                    LanguageCreditsComposable.content(progressSource, flags, modifier, composer,
                            ComposeCommons.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    BlockFunction blockFunction = (BlockFunction) third;
                    MutableState mutableState = (MutableState) first;
                    StateHolder enabledState = (StateHolder) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                        // enabled is read on every run. Only the click lambda is remembered, and
                        // it is rebuilt when blockFunction or mutableState changes.
                        boolean enabled = (Boolean) enabledState.getValue();
                        boolean clickChanged = composer.changed(blockFunction) | composer.changed(mutableState);
                        Object clickValue = composer.rememberedValue();
                        if (clickChanged || clickValue == emptyKey) {
                            clickValue = new ClickLambda4(blockFunction, mutableState, 4);
                            composer.updateRememberedValue(clickValue);
                        }
                        ComposeExtras.iconButton((Function0) clickValue, null, enabled, null, null, null,
                                ComposeExtras.confirmContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Scrolls by the part of the target offset not yet consumed
                    FloatHolder consumed = (FloatHolder) first;
                    ScrollLogic scrollLogic = (ScrollLogic) third;
                    ScrollingScope scope = (ScrollingScope) second;
                    float target = (Float) arg1;
                    // consumed keeps a running total across calls, so each call scrolls only the
                    // difference. For example, with target 10 and 4 already consumed, a delta of 6
                    // is sent. If dispatch uses 5, consumed becomes 9, and the next call with
                    // target 10 asks for 1.
                    long delta = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(target - consumed.value));
                    ScrollLogic logic = scope.logic;
                    // The result is reversed back in the same way as the request, so that consumed
                    // stays in the caller's direction.
                    float used = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(logic.dispatchScroll(logic.source, delta, 1)));
                    consumed.value += used;
                    return unit;
                }
    // ComposeLambda2.java, first-commit lines 712-863
            case 18:
                {
                    TorrentFileHolder fileHolder = (TorrentFileHolder) first;
                    Function0 function0 = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) arg1;
                    MoreVertIconCache.menu(fileHolder, function0, modifier, composer, ComposeCommons.updateChangedFlags(385));
                    return unit;
                }
            case 19:
                {
                    // Tab row measuring: equal tab widths, height of the tallest tab
                    ComposableWrapper tabContent = (ComposableWrapper) first;
                    ComposableWrapper dividerContent = (ComposableWrapper) third;
                    ComposableWrapper indicatorContent = (ComposableWrapper) second;
                    LazyItemProvider scope = (LazyItemProvider) arg1;
                    ComplexApplication constraints = (ComplexApplication) arg2;
                    int maxWidth = ComplexApplication.maxWidth(constraints.value);
                    List measurables = scope.subcompose(tabContent, TorrentStatusTab.Tabs);
                    int size = measurables.size();
                    IntHolder tabWidth = new IntHolder();
                    if (size > 0) {
                        tabWidth.value = maxWidth / size;
                    }
                    // The row height is the largest max intrinsic height of any tab when that tab
                    // is measured at the shared tab width.
                    Number maxHeight = 0;
                    int size1 = measurables.size();
                    for (int i = 0; i < size1; i++) {
                        Measurable measurable = (Measurable) measurables.get(i);
                        int current = maxHeight.intValue();
                        maxHeight = Math.max(measurable.maxIntrinsicHeight(tabWidth.value), current);
                    }
                    int tabHeight = maxHeight.intValue();
                    ArrayList placeables = new ArrayList<>(measurables.size());
                    int size2 = measurables.size();
                    for (int i = 0; i < size2; i++) {
                        Measurable measurable = (Measurable) measurables.get(i);
                        int width = tabWidth.value;
                        // Every tab is measured with an exact width and height. A negative width
                        // or height is rejected before measure is called.
                        if (width < 0 || tabHeight < 0) {
                            Preconditions.throwIllegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                        }
                        placeables.add(measurable.measure(ConstraintsBuilder.create(width, width, tabHeight, tabHeight)));
                    }
                    ArrayList positions = new ArrayList<>(size);
                    // This loop starts from the method-level index, which is still 0 here. Each
                    // entry holds the tab's left edge (tabWidth * index), the tab width and the
                    // indicator width, all in dp.
                    for (; index < size; index++) {
                        // The indicator spans the tab's content width, capped at the tab width,
                        // minus the tab padding on both sides. It never falls below 24 dp. With
                        // padding 16, content 100 dp gives 68 dp, while content 50 dp gives 18 dp,
                        // which is raised to 24.
                        float contentWidth = scope.toDp(Math.min(((Measurable) measurables.get(index)).maxIntrinsicWidth(tabHeight),
                                tabWidth.value)) - Spacing.tabPadding * 2.0F;
                        DpValue indicatorWidth = new DpValue(contentWidth);
                        DpValue minWidth = new DpValue(24.0F);
                        if (indicatorWidth.compareTo(minWidth) < 0) {
                            indicatorWidth = minWidth;
                        }
                        positions.add(new Placement(scope.toDp(tabWidth.value) * index, scope.toDp(tabWidth.value),
                                indicatorWidth.value));
                    }
                    ItemLayout itemLayout = new ItemLayout(placeables, scope, dividerContent, tabWidth, constraints, tabHeight,
                            indicatorContent, positions, maxWidth);
                    // The layout always takes the full maxWidth, even when the tab widths add up
                    // to less because of the integer division.
                    return scope.layout(maxWidth, tabHeight, EmptyMap.instance, itemLayout);
                }
            case 20:
                {
                    Context context = (Context) first;
                    Function0 function0 = (Function0) second;
                    BlockFunction blockFunction = (BlockFunction) third;
                    Composer composer = (Composer) arg1;
                    ComposeEffects.settingsScreen(context, function0, blockFunction, composer,
                            ComposeCommons.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    Function0 editTrackers = (Function0) second;
                    Function0 maxDownloadRate = (Function0) first;
                    Function0 maxUploadRate = (Function0) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(LayoutHelpers.verticalArrangement,
                                Alignments.horizontal, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeExtensions.materializeModifier(composer, emptyModifier);
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateSetter.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                        ComposeStateSetter.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        ComposeStateSetter.set(NodeSetters.setCompositeKeyHash, composer, integer);
                        ComposeStateSetter.apply(NodeSetters.applyCompositeKeyHash, composer);
                        ComposeStateSetter.set(NodeSetters.setModifier, composer, materialized);
                        // The rows appear in this order: edit trackers, max download rate, max
                        // upload rate.
                        PreferenceRow.item(StringResources.stringResource(R.string.edit_trackers, composer), editTrackers,
                                null, composer, 0);
                        PreferenceRow.item(StringResources.stringResource(R.string.pref_max_dl_rate, composer),
                                maxDownloadRate, null, composer, 0);
                        PreferenceRow.item(StringResources.stringResource(R.string.pref_max_ul_rate, composer),
                                maxUploadRate, null, composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    String title = (String) first;
                    Function0 function0 = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) arg1;
                    PreferenceRow.item(title, function0, modifier, composer, ComposeCommons.updateChangedFlags(1));
                    return unit;
                }
}
