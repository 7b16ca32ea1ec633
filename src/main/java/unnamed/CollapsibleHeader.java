/*
 * Renders a two-row collapsible top bar in composition. It first rejects heights that are not
 * finite or where expandedHeight is below collapsedHeight. It then remembers lambdas built from
 * the config: an offset, a height, the two title alphas and a Boolean state that picks which row
 * is active. The caller's modifier gets optional drag handling, a height offset, semantics and a
 * pointer input. It emits a box that holds a column with a collapsed row and then an expanded row,
 * both drawn by TitleBarLayout. A restart scope lets the composer call render again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The class has no instance fields, so the one shared INSTANCE is enough; all per-call state lives
 * in the composer's slots.
 */
public final class CollapsibleHeader {
    public static final CollapsibleHeader INSTANCE = new CollapsibleHeader();

    /**
     * The caller's change flags arrive in i, and each remembered value below is keyed on those
     * flags or on another remembered lambda. If a height check fails, an error is reported and no
     * UI is emitted.
     */
    public final void render(final HeaderConfig config, CompositionWriter composer, final int i) {
        composer.startRestartGroup(-1640665680);
        // The flags gain 4 when config differs from the last composition and 2 when it is the
        // same.
        int i2 = i | (composer.changed(config) ? 4 : 2);
        // The flags decide whether the body runs; when it does not, skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            final float f = config.collapsedHeight;
            final HeaderColors colors = config.colors;
            final InsetsSideProvider insetsSideProvider = config.windowInsets;
            final HeaderScrollBehavior scrollBehavior = config.scrollBehavior;
            final float f2 = config.expandedHeight;
            // A height is finite when it is neither NaN nor infinite
            if (!Float.isNaN(f) && (Float.floatToRawIntBits(f) & Integer.MAX_VALUE) < 2139095040) {
                if (!Float.isNaN(f2) && (Float.floatToRawIntBits(f2) & Integer.MAX_VALUE) < 2139095040) {
                    // Example: collapsed 64 and expanded 152 pass, but expanded 48 with collapsed
                    // 64 compares below zero and is rejected.
                    if (Dp2.compare(f2, f) < 0) {
                        Utils.reportError("The expandedHeight is expected to be greater or equal to the collapsedHeight");
                        return;
                    }
                    // The bottom padding is converted to whole pixels with the current density,
                    // and only the expanded row uses it.
                    int bottomPaddingPx = ((PixelDensity) composer.consume(LocalValues.density)).toPixels(config.titleBottomPadding);
                    int i3 = i2 & 14;
                    // z is true only when the config-changed bit is set, so the lambdas keyed on
                    // config are rebuilt then and reused otherwise.
                    boolean z = i3 == 4;
                    // Each rememberedValue call reads the next slot in order, so these blocks must
                    // run in the same order on every composition or slots would be matched to the
                    // wrong values.
                    Object rememberedOffset = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    if (z || rememberedOffset == empty) {
                        rememberedOffset = new TaskBody(15, config);
                        composer.updateRememberedValue(rememberedOffset);
                    }
                    Thunk offsetSource = (Thunk) rememberedOffset;
                    // The height lambda depends on both config and the offset lambda, so a change
                    // in either rebuilds it.
                    boolean z2 = (i3 == 4) | composer.changed(offsetSource);
                    Object rememberedHeight = composer.rememberedValue();
                    if (z2 || rememberedHeight == empty) {
                        rememberedHeight = new PairLambda(5, config, offsetSource);
                        composer.updateRememberedValue(rememberedHeight);
                    }
                    Thunk heightSource = (Thunk) rememberedHeight;
                    final ComposableWrapper actions = ComposeHelpers.rememberSubscriptionState(-1333673671, new ComposableSlot(3, config), composer);
                    boolean f5 = composer.changed(offsetSource);
                    Object rememberedCollapsedAlpha = composer.rememberedValue();
                    if (f5 || rememberedCollapsedAlpha == empty) {
                        // Readers 0 and 1 over the same offset give the alphas of the collapsed
                        // and expanded rows.
                        rememberedCollapsedAlpha = new OffsetReader(0, offsetSource);
                        composer.updateRememberedValue(rememberedCollapsedAlpha);
                    }
                    Thunk collapsedAlpha = (Thunk) rememberedCollapsedAlpha;
                    boolean f6 = composer.changed(offsetSource);
                    Object rememberedExpandedAlpha = composer.rememberedValue();
                    if (f6 || rememberedExpandedAlpha == empty) {
                        rememberedExpandedAlpha = new OffsetReader(1, offsetSource);
                        composer.updateRememberedValue(rememberedExpandedAlpha);
                    }
                    Thunk expandedAlpha = (Thunk) rememberedExpandedAlpha;
                    boolean f7 = composer.changed(offsetSource);
                    Object rememberedState = composer.rememberedValue();
                    if (f7 || rememberedState == empty) {
                        // Reader 2 is wrapped in a state holder whose Boolean is read below to
                        // flag the collapsed row.
                        rememberedState = ComposeUtils.derived(new OffsetReader(2, offsetSource));
                        composer.updateRememberedValue(rememberedState);
                    }
                    final ValueHolder state = (ValueHolder) rememberedState;
                    // z3 is the negation of that state, so the collapsed and expanded rows always
                    // receive opposite flags.
                    final boolean z3 = true ^ ((Boolean) state.getValue()).booleanValue();
                    final Modifier3 modifier3 = Modifier2.empty;
                    Modifier3 modifier32;
                    // Drag handling exists only with a scroll behavior; the two replace groups
                    // with distinct keys keep each branch's slots apart when the behavior appears
                    // or goes away.
                    if (scrollBehavior != null) {
                        composer.startReplaceGroup(-341140385);
                        boolean z4 = i3 == 4;
                        Object rememberedGetter = composer.rememberedValue();
                        if (z4 || rememberedGetter == empty) {
                            rememberedGetter = new ValueGetter(9, config);
                            composer.updateRememberedValue(rememberedGetter);
                        }
                        DragState dragState = DragHelpers.rememberState((UnaryFunction) rememberedGetter, composer);
                        boolean z5 = i3 == 4;
                        Object rememberedSettle = composer.rememberedValue();
                        if (z5 || rememberedSettle == empty) {
                            rememberedSettle = new SettleLambda(config, null);
                            composer.updateRememberedValue(rememberedSettle);
                        }
                        // Combines the drag state built from the getter, the default drag config
                        // and the remembered settle lambda.
                        modifier32 = new DragModifier(dragState, DragHelpers.defaultConfig, (TernaryFunction) rememberedSettle);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-340499894);
                        composer.endGroup(false);
                        modifier32 = modifier3;
                    }
                    // The caller's modifier comes first, and the drag, offset, semantics and
                    // pointer layers are chained after it.
                    Modifier3 withDrag = config.modifier.then(modifier32);
                    boolean f8 = composer.changed(heightSource);
                    Object rememberedOffsetModifier = composer.rememberedValue();
                    if (f8 || rememberedOffsetModifier == empty) {
                        // Rebuilt only when the height lambda changes.
                        rememberedOffsetModifier = new OffsetModifierLambda(1, heightSource);
                        composer.updateRememberedValue(rememberedOffsetModifier);
                    }
                    Modifier3 withOffset = CoroutineLauncher.applyModifier(withDrag, (UnaryFunction) rememberedOffsetModifier);
                    Object rememberedSemantics = composer.rememberedValue();
                    // Kept with no key, so the semantics lambda and the pointer handler are
                    // created once and then reused.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new ListHolder(21);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    Modifier3 withSemantics = SemanticsHelpers.apply(withOffset, false, (UnaryFunction) rememberedSemantics);
                    Object rememberedHandler = composer.rememberedValue();
                    if (rememberedHandler == empty) {
                        rememberedHandler = EmptyPointerHandler.instance;
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                    // A constant key means recomposition never restarts the handler.
                    Modifier3 b = PointerInputs.pointerInput(withSemantics, UnitValue.INSTANCE, handler);
                    LayoutPolicy boxPolicy = RememberBrush.boxPolicy(Alignments.boxAlignment, false);
                    // The hash, locals and materialized modifier are captured before startNode. A
                    // new node is created when inserting; otherwise the existing one is reused.
                    int u = Sizes.currentHash(composer);
                    LocalMap l = composer.currentLocals();
                    Modifier3 modifier34 = ComposeExtensions.materialize(composer, b);
                    NodeFactory factory = ComposeNodeSlots.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setPolicy, composer, boxPolicy);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocals, composer, l);
                    NodeSetter setHash = ComposeNodeSlots.setHash;
                    // The hash is written only when inserting or when it differs from the stored
                    // value.
                    if (composer.inserting || !ExtensionsHelper.areEqual(composer.rememberedValue(), Integer.valueOf(u))) {
                        ComposeKeyValue.updateHash(u, composer, u, setHash);
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, modifier34);
                    // The column stacks its two children from the top: first the collapsed row,
                    // then the expanded row.
                    RememberedState columnPolicy = RememberHelper.columnPolicy(ComposeHelpers2.top, Alignments.columnAlignment, composer, 0);
                    int u2 = Sizes.currentHash(composer);
                    LocalMap l2 = composer.currentLocals();
                    Modifier3 modifier35 = ComposeExtensions.materialize(composer, modifier3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setPolicy, composer, columnPolicy);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocals, composer, l2);
                    if (composer.inserting || !ExtensionsHelper.areEqual(composer.rememberedValue(), Integer.valueOf(u2))) {
                        ComposeKeyValue.updateHash(u2, composer, u2, setHash);
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, modifier35);
                    // The collapsed row is padded by the full insets of the provider.
                    Modifier3 clearDrawing = ComposeHelpers.clearDrawing(Sizes.insetsPadding(insetsSideProvider));
                    Object rememberedZeroOffset = composer.rememberedValue();
                    if (rememberedZeroOffset == empty) {
                        // Created once with no key, unlike the expanded row's offset provider,
                        // which is rebuilt when config changes.
                        rememberedZeroOffset = new ZeroOffset();
                        composer.updateRememberedValue(rememberedZeroOffset);
                    }
                    final long j = colors.navigationColor;
                    final long j2 = colors.titleColor;
                    final long j3 = colors.actionColor;
                    // The collapsed row gets the config's navigation icon and actions, bottom
                    // padding 0 and the full collapsedHeight.
                    TitleBarLayout.layout(clearDrawing, (OffsetProvider) rememberedZeroOffset, j, j2, colors.subtitleColor, j3, config.collapsedTitle, config.collapsedTitleStyle, config.collapsedSubtitle, collapsedAlpha, ComposeHelpers2.collapsedArrangement, 0, ((Boolean) state.getValue()).booleanValue(), config.navigationIcon, actions, config.collapsedHeight, composer, 0, 1575984);
                    // The expanded row pads only by the insets that InsetsFilter passes through
                    // from the same provider.
                    Modifier3 clearDrawing2 = ComposeHelpers.clearDrawing(Sizes.insetsPadding(new InsetsFilter(insetsSideProvider, 15)));
                    // The scale layer is added only when both a scroll behavior and its state
                    // exist; otherwise the padded modifier is used unchanged.
                    if (scrollBehavior != null) {
                        ScaleState scaleState = scrollBehavior.state;
                        if (scaleState != null) {
                            Modifier3 layered = ComposeHelpers2.withLayer(clearDrawing2, new ScaleLambda(scaleState, 0));
                            if (layered != null) {
                                clearDrawing2 = layered;
                            }
                        }
                    }
                    boolean z6 = i3 == 4;
                    Object rememberedScrolledOffset = composer.rememberedValue();
                    if (z6 || rememberedScrolledOffset == empty) {
                        rememberedScrolledOffset = new ScrolledOffsetReader(config);
                        composer.updateRememberedValue(rememberedScrolledOffset);
                    }
                    final long j5 = colors.navigationColor;
                    final long j6 = colors.titleColor;
                    final long j7 = colors.actionColor;
                    // The expanded row gets empty icon and action slots and the height difference.
                    // Example: expanded 152 and collapsed 64 give 88, so the two rows together
                    // span expandedHeight.
                    TitleBarLayout.layout(clearDrawing2, (OffsetProvider) rememberedScrolledOffset, j5, j6, colors.subtitleColor, j7, config.expandedTitle, config.expandedTitleStyle, config.expandedSubtitle, expandedAlpha, ComposeHelpers2.expandedArrangement, bottomPaddingPx, z3, EmptyContent.navigationIcon, EmptyContent.actions, f2 - f, composer, 0, 1769520);
                    // The two endGroup calls close the column and then the box, matching the two
                    // startNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    Utils.reportError("The expandedHeight is expected to be specified and finite");
                    return;
                }
            } else {
                Utils.reportError("The collapsedHeight is expected to be specified and finite");
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block is installed even after a skip, so later recomposition can call render
        // with the same config and the original flags i.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda(this, config, i, 14);
        }
    }
}
