package unnamed;

/*
 * The cases of SwitchLambda (an R8-merged class) not in the build, moved out of it as they are while
 * the top bar's action icon (1), the add screen's (3, 4, 5), the file browser's row (16), the
 * first-run setup's (18, 19), the torrent list's top bar (24) and the session screen's body (28) are
 * in it. Library code, which stays here: 6, 21, 22 (lazy layout measuring), 9, 12, 13 (text context
 * menus), 10, 11 (view-model and sheet content), 14 (a collapsing header), 20 (observer sets), 23
 * (an item's content), 25, 27 (float animations). App cases of screens not built: 0, 8 (restarts of
 * About's credit composables LanguageCreditsComposable.languageCredits and section, which exist
 * nowhere: the built About's credit blocks are written composables that restart themselves), 2 (a sorted count label), 7 (a row's content slot), 15 (a dialog's confirm and
 * cancel buttons), 26 (a dialog label) and 17 (the first-run setup's usage-statistics switch, which
 * only ComposeBlockLambda 6 shows: see there). The constructor of case 1 written for the first
 * commit's callers is here too. Kept out of the build (README).
 */
final class SwitchLambdaCases {
    // SwitchLambda.java, first-commit lines 8-10
import com.welvano.flud.MainActivity;
import com.welvano.flud.SessionStatusActivity;
import com.welvano.libtorrent.SessionStatus;
    // SwitchLambda.java, first-commit lines 42-54
     * Fixed to case 1. The icon item goes into dynamicCapture1 and the text into dynamicCapture0,
     * which is the order case 1 reads them back.
     */
    public SwitchLambda(ActionItem actionItem, String str) {
        this.switchCase = 1;
        this.dynamicCapture1 = actionItem;
        this.dynamicCapture0 = str;
    }

    /**
     * Most branches take a Composer and a boxed Integer of flags. Cases 3, 6, 16, 20, 22, 25 and
     * 27 take other argument pairs, named at each case. The result is Unit, except where a measure
     * result is returned or an unmatched type or ordinal yields null.
    // SwitchLambda.java, first-commit lines 67-73
            case 0:
                String languageName = (String) obj5;
                ArrayList contributors = (ArrayList) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LanguageCreditsComposable.languageCredits(languageName, contributors, composer, LifecycleScopes.changedFlags(7));
                return unit;
    // SwitchLambda.java, first-commit lines 87-279
            case 2:
                MutableState sortDescription = (MutableState) obj5;
                State totalItems = (State) obj4;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposeExtensions.countLabel((String) sortDescription.getValue(), null, ((Number) totalItems.getValue()).longValue(), null, composer3, 48);
                } else {
                    composer3.U();
                }
                return unit;
            case 6:
                SpacerPainter modifier = (SpacerPainter) obj5;
                ComposableWrapper content = (ComposableWrapper) obj4;
                LazyItemProvider state2 = (LazyItemProvider) obj;
                MeasureParams measureParams = (MeasureParams) obj2;
                // The row scope is built from this pass's state and constraints and reaches the
                // content through a fresh case 7 lambda.
                TorrentRowScope torrentRowScope = new TorrentRowScope(state2, measureParams.constraints);
                // Subcomposes with Unit as the slot id, then measures the result under the same
                // constraints.
                return modifier.measure(state2, state2.subcompose(new ComposableWrapper(-431986394, new SwitchLambda(7, content, torrentRowScope), true), unit), measureParams.constraints);
            case 7:
                ComposableWrapper composableBlock = (ComposableWrapper) obj5;
                TorrentRowScope torrentRowScope2 = (TorrentRowScope) obj4;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.R(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Partner of case 6: runs the captured content with the row scope it was
                    // given.
                    composableBlock.invoke(torrentRowScope2, composer6, 0);
                } else {
                    composer6.U();
                }
                return unit;
            case 8:
                Modifier3 modifier1 = (Modifier3) obj5;
                BlockFunction content2 = (BlockFunction) obj4;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                LanguageCreditsComposable.section(modifier1, content2, composer7, LifecycleScopes.changedFlags(1));
                return unit;
            case 9:
                ContextMenuRenderer renderer = (ContextMenuRenderer) obj5;
                ContextMenuColors colors = (ContextMenuColors) obj4;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                renderer.render(colors, composer8, LifecycleScopes.changedFlags(1));
                return unit;
            case 10:
                ViewModelComposable viewModel3 = (ViewModelComposable) obj5;
                ViewModelFactory viewModelFactory = (ViewModelFactory) obj4;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                viewModel3.content(viewModelFactory, composer9, LifecycleScopes.changedFlags(1));
                return unit;
            case 11:
                SheetContent content3 = (SheetContent) obj5;
                SheetNavigator navigator = (SheetNavigator) obj4;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                content3.content(navigator, composer10, LifecycleScopes.changedFlags(1));
                return unit;
            case 12:
                WorkerProvider workerProvider = (WorkerProvider) obj5;
                TextContextMenuState state3 = (TextContextMenuState) obj4;
                Composer composer11 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer11.R(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Rebuilt when f(workerProvider) is true or the slot is empty; otherwise the
                    // stored derived state is reused.
                    boolean providerChanged = composer11.f(workerProvider);
                    Object cached2 = composer11.M();
                    if (providerChanged || cached2 == emptyMarker) {
                        cached2 = ComposeUtils.derivedState(new ActionDispatcher(0, workerProvider, WorkerProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 9));
                        composer11.j0(cached2);
                    }
                    ComposeStylesKt.ThemedContent(state3, (TextContextMenuStyle) ((State) cached2).getValue(), composer11, 0);
                } else {
                    composer11.U();
                }
                return unit;
            case 13:
                TextContextMenuState state4 = (TextContextMenuState) obj5;
                TextContextMenuStyle style = (TextContextMenuStyle) obj4;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeStylesKt.ThemedContent(state4, style, composer12, LifecycleScopes.changedFlags(1));
                return unit;
            case 14:
                CollapsibleHeader group = (CollapsibleHeader) obj5;
                HeaderInfo info = (HeaderInfo) obj4;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                group.Header(info, composer13, LifecycleScopes.changedFlags(1));
                return unit;
            case 15:
                Function0 onConfirm = (Function0) obj5;
                Function0 onCancel = (Function0) obj4;
                Composer composer14 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer14.R(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Confirm is emitted before cancel, and both use the same fixed flags and
                    // defaults mask.
                    MaterialButtonHelpers.textButton(onConfirm, null, false, null, null, null, CoroutineChecks.confirmLabel, composer14, 805306368, 510);
                    MaterialButtonHelpers.textButton(onCancel, null, false, null, null, null, CoroutineChecks.cancelLabel, composer14, 805306368, 510);
                } else {
                    composer14.U();
                }
                return unit;
    // SwitchLambda.java, first-commit lines 316-343
            case 17:
                FirstTimeSetupActivity firstTimeSetupActivity = (FirstTimeSetupActivity) obj5;
                MutableState isSwitchEnabled = (MutableState) obj4;
                Composer composer15 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                int i8 = FirstTimeSetupActivity.DEFAULT_VALUE;
                if (composer15.R(intValue9 & 1, (intValue9 & 3) != 2)) {
                    boolean booleanValue = ((Boolean) isSwitchEnabled.getValue()).booleanValue();
                    Object cached3 = composer15.M();
                    // ToggleCallback is built once with no key and captures the MutableState
                    // itself.
                    if (cached3 == emptyMarker) {
                        cached3 = new ToggleCallback(isSwitchEnabled, 15);
                        composer15.j0(cached3);
                    }
                    BlockFunction blockFunction = (BlockFunction) cached3;
                    // SwitchTask is rebuilt when h reports a different activity.
                    boolean activityChanged = composer15.h(firstTimeSetupActivity);
                    Object cached4 = composer15.M();
                    if (activityChanged || cached4 == emptyMarker) {
                        cached4 = new SwitchTask(13, firstTimeSetupActivity, isSwitchEnabled);
                        composer15.j0(cached4);
                    }
                    LanguageCreditsComposable.switchRow(booleanValue, blockFunction, (Function0) cached4, null, composer15, 48, 8);
                } else {
                    composer15.U();
                }
                return unit;
    // SwitchLambda.java, first-commit lines 370-453
            case 20:
                ObserverRegistry observerRegistry = (ObserverRegistry) obj5;
                ObserverSet observers = (ObserverSet) obj4;
                // obj is the slot index and obj2 the item held there; each kind of item is handled
                // differently.
                int intValue11 = ((Integer) obj).intValue();
                // Changes are queued on pending; filters are left untouched.
                if (obj2 instanceof ObserverChange) {
                    ((ObserverList) observerRegistry.pending).add((ObserverChange) obj2);
                } else if (!(obj2 instanceof ObserverFilter)) {
                    // Entries and releasable scopes clear their slot first, then are forgotten or
                    // released. Any other type is ignored.
                    if (obj2 instanceof ObserverEntry) {
                        Sizes.clearSlot(observers, intValue11, obj2);
                        observerRegistry.forgetEntry((ObserverEntry) obj2);
                    } else if (obj2 instanceof ReleasableScope) {
                        Sizes.clearSlot(observers, intValue11, obj2);
                        ((ReleasableScope) obj2).release();
                    }
                }
                return unit;
            case 21:
                ListItemSource registry = (ListItemSource) obj5;
                ListCursor cursor = (ListCursor) obj4;
                Composer composer18 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer18.R(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ListSnapshot current = (ListSnapshot) registry.itemProvider.invoke();
                    // Example: the cursor holds index 5 with key K, and the list now has 5 items.
                    // Index 5 is out of range, so K is looked up; if it is found at 3,
                    // cursor.index becomes 3.
                    int position = cursor.index;
                    Object itemKey = cursor.key;
                    // The cached index is stale when the key moved; look it up again
                    if (position >= current.getItemCount() || !current.getKey(position).equals(itemKey)) {
                        position = current.getIndex(itemKey);
                        // -1 means the key is gone. The cursor keeps its old index and no item is
                        // composed.
                        if (position != -1) {
                            cursor.index = position;
                        }
                    }
                    if (position != -1) {
                        // Both outcomes pair a0 (each with its own constant) with q(false), so the
                        // structure matches whether or not an item is emitted.
                        composer18.a0(-1664741271);
                        ListItemContent.item(current, registry.itemScope, position, cursor.key, composer18, 0);
                        composer18.q(false);
                    } else {
                        composer18.a0(-1664505826);
                        composer18.q(false);
                    }
                    // Rebuilt when h reports a different cursor; the effect itself is keyed on the
                    // item key.
                    boolean cursorChanged = composer18.h(cursor);
                    Object cached6 = composer18.M();
                    if (cursorChanged || cached6 == emptyMarker) {
                        cached6 = new CursorChangeCallback(18, cursor);
                        composer18.j0(cached6);
                    }
                    EffectUtils.disposableEffect(itemKey, (BlockFunction) cached6, composer18);
                } else {
                    composer18.U();
                }
                return unit;
            case 22:
                ListItemSource registry2 = (ListItemSource) obj5;
                MeasureFunction function2 = (MeasureFunction) obj4;
                LazyItemProvider state5 = (LazyItemProvider) obj;
                MeasureParams params = (MeasureParams) obj2;
                // Wraps the registry and layout state in one scope for the captured measure
                // function.
                return function2.measure(new ListMeasureScope(registry2, state5), params.constraints);
            case 23:
                ComposableWrapper composableBlock2 = (ComposableWrapper) obj5;
                ItemState itemState = (ItemState) obj4;
                Composer composer19 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer19.R(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composableBlock2.invoke(itemState, composer19, 0);
                } else {
                    composer19.U();
                }
                return unit;
    // SwitchLambda.java, first-commit lines 587-614
            case 25:
                FloatAccumulator accumulator = (FloatAccumulator) obj5;
                MapperHolder mapperHolder = (MapperHolder) obj4;
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // Example: value 10 and input 25 give the mapper 15. If it returns 15, value
                // becomes 25; if it returns only 5, value becomes 15 and the remaining 10 is
                // offered on the next call. obj2 is only null-checked.
                float consumed = ((FloatMapper) mapperHolder.mapper).map(floatValue - accumulator.value);
                accumulator.value += consumed;
                return unit;
            case 26:
                String key = (String) obj5;
                Modifier3 modifier3 = (Modifier3) obj4;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                AlertDialogs.label(key, modifier3, composer21, LifecycleScopes.changedFlags(1));
                return unit;
            case 27:
                FloatAccumulator accumulator2 = (FloatAccumulator) obj5;
                FloatMapper mapper = (FloatMapper) obj4;
                float floatValue2 = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // Same arithmetic as case 25. For example, previous 3 and input 8 make value
                // map(5) + 3.
                float previous = accumulator2.value;
                accumulator2.value = mapper.map(floatValue2 - previous) + previous;
                return unit;
    // SwitchLambda.java, first-commit lines 629-630
            // Any switchCase not listed above, negatives included, lands here and expects a
            // Modifier3 and a ComposableWrapper.
    // SwitchLambda.java, first-commit lines 632-637
                Modifier3 modifier4 = (Modifier3) obj5;
                ComposableWrapper content4 = (ComposableWrapper) obj4;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                AndroidComposeUtils.box(modifier4, content4, composer23, LifecycleScopes.changedFlags(49));
                return unit;
}
