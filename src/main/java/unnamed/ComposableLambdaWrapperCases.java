package unnamed;

/*
 * The types of ComposableLambdaWrapper (an R8-merged class) not in the build, moved out of it as
 * they are while the first-run setup's body (4), the torrent list's multi-select bar (7) and the
 * app's scrollbar (13) are in it. Library code, which stays here: 1 (a failure handler), 2
 * (text-field selection offsets), 3 (a pointer position callback), 5 (the pager's tab indicator), 8
 * (movable content), 9 (a mutex release), 10, 11 and the default (navigation3's saveable state,
 * entry contents and view-model stores per entry), 14 (a job cancel), 15 (a text selection
 * controller's sized layer). App types of screens not built: 0 (a screen body in a scaffold's
 * padding whose ScreenContent caller is not in the tree: its body ScreenContentBody and
 * PaddingLocal exist nowhere and nothing builds type 0; MainActivity's scaffold hands its padding
 * straight to its layout, ComposableSlot 2), 6 (a preference screen's show_hidden_files switch: no
 * settings screen's list in the tree places it, and no built screen has a row written in its
 * place), 12 (a ContentModel column, whose ContentViews exists nowhere), 16 (the loading
 * placeholder rows of ItemRowsContent, which stays out: README). Kept out of the build (README).
 */
final class ComposableLambdaWrapperCases {
    // ComposableLambdaWrapper.java, first-commit lines 3-11
import android.content.SharedPreferences;

import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
    // ComposableLambdaWrapper.java, first-commit lines 13-18
/**
 * One three-argument callback whose behaviour is picked by type. The state must be the kind that
 * branch casts it to, or invoke throws ClassCastException. Types above 16 fall to the default
 * branch.
 */
public final class ComposableLambdaWrapper implements ScopedComposable {
    // ComposableLambdaWrapper.java, first-commit lines 27-42
    /**
     * The owner argument is not stored; this always builds the type 9 wrapper, which releases the
     * given lock.
     */
    public ComposableLambdaWrapper(LockState state, LockOwner owner) {
        this.type = 9;
        this.state = state;
    }

    /**
     * Always builds the type 13 wrapper, the only branch that returns a modifier instead of
     * UnitValue.
     */
    public ComposableLambdaWrapper(ScrollPosition state) {
        this.type = 13;
        this.state = state;
    // ComposableLambdaWrapper.java, first-commit lines 50-164
            case 0: {
                ScreenContent content = (ScreenContent) this.state;
                ContentPadding padding = (ContentPadding) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                // getClass() throws NullPointerException on a null padding before any composer
                // call is made.
                padding.getClass();
                // low bits of the flags record whether the argument changed since the last composition
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(padding) ? 2 : 4;
                }
                // The second argument is false only when flags & 19 equals 18: bit 2 (unchanged)
                // and bit 16 are set and bit 1 is clear. For example, 18 gives false and 20 (16|4)
                // gives true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    UiModifier modifier = PaddingModifiers.padding(Sizes.FILL_MAX_SIZE, padding);
                    LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap locals = composer.currentLocals();
                    UiModifier materialized = ComposeExtensions.materialize(composer, modifier);
                    ComposerCompanion.INSTANCE.getClass();
                    NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                    // startReusableNode opens a group that the endGroup(true) below must close, or
                    // the groups are left unbalanced.
                    composer.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused, and the setters below write to whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, key hash and modifier are all applied after the node exists,
                    // because each setter targets the current node.
                    ComposeStateSetter.set(ComposeNodeSlots.SET_POLICY, composer, policy);
                    ComposeStateSetter.set(ComposeNodeSlots.SET_LOCALS, composer, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposeStateSetter.set(ComposeNodeSlots.SET_KEY_HASH, composer, valueOf);
                    ComposeStateSetter.update(ComposeNodeSlots.APPLY_KEY_HASH, composer);
                    ComposeStateSetter.set(ComposeNodeSlots.SET_MODIFIER, composer, materialized);
                    // The padding is provided to the nested body through PaddingLocal, so the body
                    // reads it from there and not from an argument.
                    ScaffoldHelper.provideLocals(PaddingLocal.LOCAL.provides(padding), ComposeHelpers.composableLambda(-1853022572, new ScreenContentBody(content, 1), composer), composer, 56);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Only the cause is used; the second and third arguments are ignored.
                FailureHandler handler = (FailureHandler) this.state;
                Throwable cause = (Throwable) first;
                ExecutionContext context = (ExecutionContext) third;
                handler.onFailure(cause);
                return UnitValue.INSTANCE;
            }
            case 2: {
                TextSelectionState selection = (TextSelectionState) this.state;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean original = (Boolean) third;
                // Offsets that are not original are first mapped through offsetMap, so all later
                // checks work in original text positions.
                if (!original) {
                    start = selection.offsetMap.toOriginal(start);
                }
                if (!original) {
                    end = selection.offsetMap.toOriginal(end);
                }
                boolean changed = false;
                if (selection.editable) {
                    // The selection packs start in the high 32 bits and end in the low 32. For
                    // example, start 3 and end 7 pack as (3L << 32) | 7.
                    long current = selection.currentValue.selection;
                    int defaultRange = TextRanges.DEFAULT;
                    if (start != ((int) (current >> 32)) || end != ((int) (current & 0xffffffffL))) {
                        int min = Math.min(start, end);
                        int max = Math.max(start, end);
                        HandleState none = HandleState.None;
                        // An out-of-range selection hides the toolbar and handle and returns false
                        // without sending a new value.
                        if (min < 0 || max > selection.currentValue.annotated.text.length()) {
                            selection.toggles.setShowToolbar(false);
                            selection.toggles.setHandleState(none);
                        } else {
                            // A collapsed selection, or one given in original offsets, hides the
                            // toolbar; only a non-empty mapped range enters selection mode.
                            if (original || start == end) {
                                selection.toggles.setShowToolbar(false);
                                selection.toggles.setHandleState(none);
                            } else {
                                selection.toggles.setSelectionMode(true);
                            }
                            selection.session.onValueChange.apply(new TextValue(selection.currentValue.annotated, ButtonHelper.textRange(start, end), null));
                            changed = true;
                        }
                    }
                }
                // True only when a new value was sent to onValueChange. A non-editable selection,
                // or one equal to the current selection, gives false.
                return Boolean.valueOf(changed);
            }
            case 3: {
                BlockFunction callback = (BlockFunction) this.state;
                PointerChange previous = (PointerChange) first;
                PointerChange change = (PointerChange) second;
                OffsetValue offset = (OffsetValue) third;
                // Only the new change's position is forwarded; the previous change and the offset
                // argument are ignored.
                long position = change.position;
                callback.apply(new OffsetValue(position));
                return UnitValue.INSTANCE;
            }
    // ComposableLambdaWrapper.java, first-commit lines 230-288
            case 5: {
                PagerPosition pager = (PagerPosition) this.state;
                List list = (List) first;
                UiComposer composer = (UiComposer) second;
                ((Integer) third).getClass();
                list.getClass();
                // Throws IndexOutOfBoundsException if the list has fewer tab bounds than the pager
                // has pages.
                TabBounds current = (TabBounds) list.get(pager.currentPage());
                float left = current.left;
                float width = current.width;
                // The indicator x is left + fraction * width. For example, left 100, width 80 and
                // fraction 0.5 give 140.
                float target = pager.pageOffsetFraction() * width + left;
                EasingCurve easing = Easings.DEFAULT;
                ValueState offsetState = AnimationHelpers.animateValue(target, MaterialButtonHelpers.tween(30, 2, easing), composer);
                ValueState widthState = AnimationHelpers.animateValue(width, MaterialButtonHelpers.tween(30, 2, easing), composer);
                IndicatorDefaults indicator = IndicatorDefaults.INSTANCE;
                UiModifier modifier = Sizes.wrapContent(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), Alignments.BOTTOM_START);
                // The offset lambda is rebuilt only when the animated offset state changes;
                // otherwise the remembered one is reused.
                boolean offsetChanged = composer.changed(offsetState);
                Object offsetLambda = composer.rememberedValue();
                if (offsetChanged || offsetLambda == ComposeSentinels.EMPTY) {
                    offsetLambda = new OffsetLambda(offsetState, 1);
                    composer.updateRememberedValue(offsetLambda);
                }
                indicator.indicator(Sizes.width(OffsetModifiers.offset(modifier, (BlockFunction) offsetLambda), ((DpValue) widthState.getValue()).value), 0.0F, 0L, composer, 0);
                return UnitValue.INSTANCE;
            }
            case 6: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.state;
                PreferenceScope scope = (PreferenceScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                scope.getClass();
                // No changed bits are computed for the scope here, so the mask is 17 rather than
                // 19: it skips only when bit 16 is set and bit 1 is clear.
                if (composer.shouldExecute(1 & flags, (flags & 17) != 16)) {
                    Object remembered = composer.rememberedValue();
                    MutableValue showHidden = (MutableValue) (remembered == ComposeSentinels.EMPTY
                            ? ComposeKeyValue.rememberBooleanPref(sharedPreferences, "show_hidden_files", false, composer)
                            : remembered);
                    String title = ResourceHelpers.string(R.string.show_hidden_files, composer);
                    boolean checked = (Boolean) showHidden.getValue();
                    // The setter captures the SharedPreferences instance, so it is rebuilt when a
                    // different instance arrives.
                    boolean prefsChanged = composer.changedInstance(sharedPreferences);
                    Object onChange = composer.rememberedValue();
                    if (prefsChanged || onChange == ComposeSentinels.EMPTY) {
                        onChange = new PreferenceSetter(sharedPreferences, showHidden, 5);
                        composer.updateRememberedValue(onChange);
                    }
                    AlertDialogs.switchRow(title, checked, (BlockFunction) onChange, null, null, false, composer, 0, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
    // ComposableLambdaWrapper.java, first-commit lines 313-430
            case 8: {
                MovableSlot slot = (MovableSlot) this.state;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    // Bit 8 chooses changedInstance over changed when checking the argument.
                    flags |= !((flags & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 2 : 4;
                }
                if (composer.shouldExecute(1 & flags, (flags & 19) != 18)) {
                    composer.insertMovableContent(slot, composer.currentLocals(), first, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                LockState lock = (LockState) this.state;
                Throwable cause = (Throwable) first;
                UnitValue unit = (UnitValue) second;
                ExecutionContext context = (ExecutionContext) third;
                // The owner is cleared before release, so the lock has no owner when release runs.
                LockState.OWNER_UPDATER.set(lock, null);
                lock.release(null);
                return UnitValue.INSTANCE;
            }
            case 10: {
                StateSaver saver = (StateSaver) this.state;
                NavEntry entry = (NavEntry) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(entry) ? 2 : 4;
                }
                if (composer.shouldExecute(1 & flags, (flags & 19) != 18)) {
                    saver.provide(entry.key, ComposeHelpers.composableLambda(121262920, new ResultCallback2(entry, 2), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                StateMap contents = (StateMap) this.state;
                NavEntry entry = (NavEntry) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(entry) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    Object key = entry.key;
                    // Keys in LocalSets.KEYS render nothing. The empty replace group uses a
                    // different key from the other branch, so switching between them replaces the
                    // content.
                    if (((Set) composer.consume(LocalSets.KEYS)).contains(key)) {
                        composer.startReplaceGroup(1576267665);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1574916499);
                        // A movable group keyed by the entry key lets its state follow the entry
                        // when entries are reordered.
                        composer.startMovableGroup(1159182959, key);
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposeSentinels.EMPTY) {
                            // Content is cached per key in contents, so an entry that leaves and
                            // comes back reuses the same movable slot instead of a new one.
                            Object content = contents.get(key);
                            if (content == null) {
                                MovableSlot slot = new MovableSlot();
                                ComposableLambdaWrapper wrapper = new ComposableLambdaWrapper(8, slot);
                                content = new ComposableWrapper(1032736913, wrapper, true);
                                contents.put(key, content);
                            }
                            remembered = (ScopedComposable) content;
                            composer.updateRememberedValue(remembered);
                        }
                        ((ScopedComposable) remembered).invoke(ComposeHelpers.composableLambda(-804085656, new ResultCallback2(entry, 3), composer), composer, 54);
                        // Closes the movable group and then the replace group, in the reverse
                        // order of opening.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                ContentModel model = (ContentModel) this.state;
                ColumnItemScope scope = (ColumnItemScope) first;
                UiComposer composer = (UiComposer) second;
                ((Integer) third).getClass();
                // This branch never skips: it always emits the column, the content and a spacer of
                // height 16.
                scope.getClass();
                HorizontalAlignment center = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = RememberHelper.columnPolicy(ContentHolder.TOP, center, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap locals = composer.currentLocals();
                UiModifier materialized = ComposeExtensions.materialize(composer, EmptyModifier.INSTANCE);
                ComposerCompanion.INSTANCE.getClass();
                NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStateSetter.set(ComposeNodeSlots.SET_POLICY, composer, columnPolicy);
                ComposeStateSetter.set(ComposeNodeSlots.SET_LOCALS, composer, locals);
                Integer valueOf = Integer.valueOf(keyHash);
                ComposeStateSetter.set(ComposeNodeSlots.SET_KEY_HASH, composer, valueOf);
                ComposeStateSetter.update(ComposeNodeSlots.APPLY_KEY_HASH, composer);
                ComposeStateSetter.set(ComposeNodeSlots.SET_MODIFIER, composer, materialized);
                ContentViews.show(model, null, null, 0, composer, 0);
                LifecycleScopes.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 16.0F));
                composer.endGroup(true);
                return UnitValue.INSTANCE;
            }
    // ComposableLambdaWrapper.java, first-commit lines 488-593
            case 14: {
                Cancellable job = (Cancellable) this.state;
                Throwable cause = (Throwable) first;
                UnitValue unit = (UnitValue) second;
                ExecutionContext context = (ExecutionContext) third;
                // Cancels the job for any completion, whatever the cause.
                job.cancel();
                return UnitValue.INSTANCE;
            }
            case 15: {
                ToggleController toggleController = (ToggleController) this.state;
                UiModifier modifier = (UiModifier) first;
                UiComposer composer = (UiComposer) second;
                ((Integer) third).getClass();
                composer.startReplaceGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
                Object rememberedSize = composer.rememberedValue();
                if (rememberedSize == ComposeSentinels.EMPTY) {
                    // The size state starts at SizeValue(0L) and is created only once per
                    // composition slot.
                    rememberedSize = ComposeUtils.stateOf(new SizeValue(0L));
                    composer.updateRememberedValue(rememberedSize);
                }
                MutableValue size = (MutableValue) rememberedSize;
                boolean controllerChanged = composer.changedInstance(toggleController);
                Object rememberedSource = composer.rememberedValue();
                // The source is rebuilt when the controller instance changes, and the handler is
                // rebuilt when the density changes.
                if (controllerChanged || rememberedSource == ComposeSentinels.EMPTY) {
                    rememberedSource = new SwitchTask(28, toggleController, size);
                    composer.updateRememberedValue(rememberedSource);
                }
                ValueSource source = (ValueSource) rememberedSource;
                boolean densityChanged = composer.changed(density);
                Object rememberedHandler = composer.rememberedValue();
                if (densityChanged || rememberedHandler == ComposeSentinels.EMPTY) {
                    rememberedHandler = new DismissDialogHandler(density, size, 1);
                    composer.updateRememberedValue(rememberedHandler);
                }
                BlockFunction handler = (BlockFunction) rememberedHandler;
                NodeKey nodeKey = NodeKeys.DEFAULT;
                UiModifier result = ComposeExtensions.attach(modifier, new ComposeBlockLambda(12, source, handler));
                composer.endGroup(false);
                return result;
            }
            case 16: {
                ProgressBounds progressBounds = (ProgressBounds) this.state;
                TorrentRowScope torrentRowScope = (TorrentRowScope) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                torrentRowScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(torrentRowScope) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Columns are ceil(width / 90). For example, 300 gives ceil(3.33) = 4, and a
                    // width of 0 gives 0 columns.
                    int columns = (int) Math.ceil(torrentRowScope.availableWidth() / 90.0F);
                    boolean columnsChanged = composer.changedInt(columns);
                    Object remembered = composer.rememberedValue();
                    // The cell-size lambda is rebuilt only when the column count changes.
                    if (columnsChanged || remembered == ComposeSentinels.EMPTY) {
                        remembered = new FontSizeLambda(columns, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    LifecycleScopes.grid(0, 507, null, null, null, null, (BlockFunction) remembered, composer, null, null, progressBounds, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ModelStore parentStore = (ModelStore) this.state;
                NavEntry entry = (NavEntry) first;
                UiComposer composer = (UiComposer) second;
                int flags = (Integer) third;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(entry) ? 4 : 2;
                }
                if (composer.shouldExecute(1 & flags, (flags & 19) != 18)) {
                    CleanupRegistry registry = ButtonHelper.registryFor(parentStore);
                    Object key = entry.key;
                    LinkedHashMap stores = registry.entries;
                    Object store = stores.get(key);
                    // A ModelStore is created on the first use of a key and kept in the registry,
                    // so the same store survives recomposition.
                    if (store == null) {
                        store = new ModelStore();
                        stores.put(key, store);
                    }
                    ModelStore entryStore = (ModelStore) store;
                    SavedStateSource savedState = (SavedStateSource) composer.consume(OwnerLocals.SAVED_STATE);
                    Object rememberedOwner = composer.rememberedValue();
                    // The owner is created once and is not rebuilt when the saved-state source
                    // changes.
                    if (rememberedOwner == ComposeSentinels.EMPTY) {
                        rememberedOwner = new ModelStoreOwner(savedState, entryStore);
                        composer.updateRememberedValue(rememberedOwner);
                    }
                    ModelStoreOwner owner = (ModelStoreOwner) rememberedOwner;
                    ScaffoldHelper.provideLocals(StoreOwnerLocal.LOCAL.provides(owner), ComposeHelpers.composableLambda(1108866301, new ResultCallback2(entry, 4), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
}
