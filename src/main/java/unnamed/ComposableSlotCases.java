package unnamed;

/*
 * The cases of ComposableSlot (an R8-merged class) whose screens are not in the build yet, moved out
 * of it as they are while its default case (the torrent status page of the details screen) is in
 * the build: 0 the in-app folder chooser's list (with its constructor) and 1 the add screen's file
 * list header; kind 2, MainActivity's layout with its details pane, is in the class. They go back
 * into the class when their screens come in. Kept out of the build (README).
 */
final class ComposableSlotCases {
    // ComposableSlot.java, first-commit lines 33-43
    public ComposableSlot(Context context, ObservableState statuses, MutableStateHolder revision, ObservableState entries, MutableStateHolder parts, MutableStateHolder fmt, MutableStateHolder fmt2) {
        this.kind = 0;
        this.first = context;
        this.second = statuses;
        this.third = revision;
        this.fourth = entries;
        this.fifth = parts;
        this.sixth = fmt;
        this.seventh = fmt2;
    }

    // ComposableSlot.java, first-commit lines 87-240
            case 0:
                {
                    int unchangedBits = 2;
                    Context context = (Context) first;
                    StateHolder statuses = (StateHolder) second;
                    MutableStateHolder revision = (MutableStateHolder) third;
                    StateHolder entries = (StateHolder) fourth;
                    MutableStateHolder parts = (MutableStateHolder) fifth;
                    StateHolder fmt = (StateHolder) sixth;
                    MutableStateHolder fmt2 = (MutableStateHolder) seventh;
                    InnerPadding padding = (InnerPadding) scope;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // Bits 1 and 2 carry the padding's change state. They are filled in here only
                    // when the caller left both clear: 4 if the composer reports padding changed,
                    // 2 if not.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(padding) ? 4 : unchangedBits;
                    }
                    // The masked test skips only when the bits under 0x13 equal 18, that is bit 1
                    // and bit 4 set and bit 0 clear. For example, dirty = 18 (padding unchanged)
                    // skips to the group end, while dirty = 20 (bit 2 set because padding changed)
                    // runs the body.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                        Modifier listModifier = ComposeHelpers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        boolean invalid = composer.changedInstance(context) | composer.changed(statuses) | composer.changed(revision)
                                | composer.changed(entries) | composer.changed(parts) | composer.changed(fmt) | composer.changed(fmt2);
                        // Remembered values are read back in call order, so adding, removing or
                        // reordering a rememberedValue call shifts which stored value every later
                        // call gets.
                        Object handler = composer.rememberedValue();
                        // The handler is rebuilt when any of its seven inputs change, and on first
                        // composition. Context is compared by instance, the state holders through
                        // changed.
                        if (invalid || handler == empty) {
                            // The argument order differs from the slot order. Revision comes
                            // before statuses, and fmt2 comes before fmt.
                            handler = new FileSelectionChangeHandler(context, revision, statuses, parts, entries, fmt2, fmt);
                            composer.updateRememberedValue(handler);
                        }
                        IconResources.drawIcon(0, 510, null, null, null, null, (ChangeHandler) handler, composer, null, listModifier, null, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    TorrentSettings options = (TorrentSettings) first;
                    Function2 onToggle = (Function2) second;
                    String message = (String) fourth;
                    ChangeHandler onItemChecked = (ChangeHandler) sixth;
                    ChangeHandler onItemExpanded = (ChangeHandler) third;
                    ClickAction onLeftClick = (ClickAction) fifth;
                    ClickAction onRightClick = (ClickAction) seventh;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // There is no scope argument here, so bits 1 and 2 are never filled in. The
                    // body is skipped only when the bits under 0x11 equal 16.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                        CompositionRoot columnPolicy = ChecksumHelper.rememberExpandedStyle(ComposeHelpers2.TOP, ChainKey.START, composer, 0);
                        // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high
                        // and low halves.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ChainState locals = composer.currentCompositionLocalMap();
                        ChainDefaults baseModifier = ChainDefaults.INSTANCE;
                        Modifier columnModifier = ArrayUtils.materialize(composer, baseModifier);
                        ColorToken nodeFactory = TorrentStatusKeys.NODE_FACTORY;
                        // Every startReusableNode must be closed by an endGroup(true), and every
                        // startReplaceGroup by an endGroup(false). A mismatch corrupts the
                        // composer's group structure for everything that follows.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = TorrentStatusKeys.SET_MEASURE_POLICY;
                        ComposerSetter.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = TorrentStatusKeys.SET_LOCALS;
                        ComposerSetter.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = TorrentStatusKeys.SET_KEY_HASH;
                        ComposerSetter.set(setKeyHash, composer, keyHashValue);
                        ApplierHolder initNode = TorrentStatusKeys.INIT_NODE;
                        ComposerSetter.init(initNode, composer);
                        NodeSetter setModifier = TorrentStatusKeys.SET_MODIFIER;
                        ComposerSetter.set(setModifier, composer, columnModifier);
                        Sizes.fileHeader(options.info, onToggle, message, options.details, onItemChecked, onItemExpanded,
                                ComposeHelpers.paddingSymmetric(baseModifier, 0.0F, 12.0F, 1), composer, 1572864);
                        String selectFiles = StringResources.stringResource(R.string.select_files_to_dl, composer);
                        composer.startReplaceGroup(-2139787765);
                        String title = options.title;
                        // A null title is treated the same as an empty one.
                        if (title == null) {
                            title = "";
                        }
                        // An empty title falls back to the select-files string in upper case.
                        // Locale.ROOT keeps the case mapping independent of the device's default
                        // locale. The upper-cased text is stored on first composition and reused
                        // after that, without being recomputed.
                        if (title.length() == 0) {
                            Object upperTitle = composer.rememberedValue();
                            if (upperTitle == empty) {
                                // Using Locale.ROOT means a device locale with special case rules
                                // cannot change the uppercase result.
                                upperTitle = selectFiles.toUpperCase(Locale.ROOT);
                                composer.updateRememberedValue(upperTitle);
                            }
                            title = (String) upperTitle;
                        }
                        composer.endGroup(false);
                        ShapeSpec textStyle = (ShapeSpec) composer.consume(IconTextRow.LOCAL_TEXT_STYLE);
                        long fontSize = StringResources.sp(14);
                        ShapeSpec titleStyle = ShapeSpec.copy$default(textStyle, ((ThemeValues) composer.consume(LocalTheme.CURRENT)).primary, fontSize,
                                ColorValue.HEADER_WEIGHT, null, 0L, 0L, null, 16777208);
                        IconTextRow.text(title, SizeModifiers.fillWidth(ComposeHelpers.paddingEdges(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), 1.0F), 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
                        // The two-button row is shown only when the options are editable and there
                        // is no message. Each branch opens its own keyed replace group, so the
                        // composer can tell the two layouts apart when the condition flips.
                        if (!options.readOnly && message == null) {
                            composer.startReplaceGroup(-1908331914);
                            RowAlignment centerVertically = ChainKey.CENTER_VERTICALLY;
                            Modifier rowPadding = ComposeHelpers.paddingSymmetric(baseModifier, 0.0F, 8.0F, 1);
                            BoxMeasureState rowPolicy = BoxLayout.rowPolicy(ComposeHelpers2.START, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ChainState rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ArrayUtils.materialize(composer, rowPadding);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetter.set(setPolicy, composer, rowPolicy);
                            ComposerSetter.set(setLocals, composer, rowLocals);
                            ComposeOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                            ComposerSetter.set(setModifier, composer, rowModifier);
                            ButtonHelper2.button(onLeftClick, WeightModifier.of(1.0F), false, null, null, null, ComposeHelpers.LEFT_BUTTON_CONTENT, composer, 805306368, 508);
                            IconResources.drawSpacer(composer, SizeModifiers.width(baseModifier, 10.0F));
                            ButtonHelper2.button(onRightClick, WeightModifier.of(1.0F), false, null, null, null, ComposeHelpers.RIGHT_BUTTON_CONTENT, composer, 805306368, 508);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1907521233);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
}
