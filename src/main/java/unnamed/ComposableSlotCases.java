package unnamed;

/*
 * The cases of ComposableSlot (an R8-merged class) not in the build, moved out of it as they are
 * while its kinds 1 (the add screen's file list header), 2 (MainActivity's two-pane layout, with its
 * details pane's save-to-folder dialog) and the default (the status page of the details) are in it:
 * kind 0, with its constructor. Kind 0 is a scaffold's content (a full-screen list
 * over the padding) made from a Context and six states; its list content FileSelectionChangeHandler
 * and its list IconResources.drawIcon exist nowhere, and nothing in the tree creates kind 0. It is not
 * the add screen's file page (that is TorrentFilePage, whose header is kind 1) nor the folder
 * chooser's list (StorageWarningContent's DirectoryListContent, in a dialog), nor the in-app .torrent
 * browser's list: that list hands its rows (PeerAndFileRowContent 0) and its ".." (ParentNavigator 0)
 * its own LazyListState and coroutine scope, while kind 0's LazyColumn keeps its default state (mask
 * 510) and its content gets neither. Its shape (a LazyColumn over a scaffold's padding, its content
 * remembered from state holders) is that of the settings screens' bodies (PreferenceSyncContent,
 * CoroutineTask 0, SettingsScreenBlocks 0), whose screen it most likely is. Kept out of the build
 * (README).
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
}
