package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The add screen's files page (AddTorrentActivity.AddTorrentContent shows it once the file list is
 * there): TorrentCard, the folder's list with its header (ComposableSlot 1: FileTypeChooser's search
 * and file-kind chips, the folder's path, select all and unselect all) and its entries; moved out of
 * the grab-bag Sizes as they are.
 */
public final class TorrentFilePage {
    private TorrentFilePage() {
    }

    /**
     * Only the first six arguments are tracked. No code is computed for modifier, so a new
     * modifier alone never makes the body run.
     */
    public static final void FileTypeChooser(
            final Map requiredPermissions,
            final Function2 onDismiss,
            final String someString,
            final boolean someBool,
            final Function1 someCallback,
            final Function1 resultAction,
            Modifier modifier,
            Composer composer,
            int changedFlags) {
        requiredPermissions.getClass();
        onDismiss.getClass();
        someCallback.getClass();
        resultAction.getClass();

        composer.startRestartGroup(-1902401746);

        // Every argument is compared on each call, even when changedFlags already carries its
        // code. The ORs only add bits.
        int dirty = changedFlags
                | (composer.changedInstance(requiredPermissions) ? 4 : 2)
                | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changed(someString) ? 256 : 128)
                | (composer.changed(someBool) ? 2048 : 1024)
                | (composer.changedInstance(someCallback) ? 16384 : 8192)
                | (composer.changedInstance(resultAction) ? 131072 : 65536);

        // 599186 is 0x92492, the unchanged bit of all six arguments. The body is skipped only when
        // all six read unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            Pair[] fileTypesArr = new Pair[6];

            Integer musicIcon = Integer.valueOf(com.welvano.flud.paid.R.drawable.ic_music_note_24dp);
            PermissionType musicType = PermissionType.AUDIO;
            Pair musicOption = new Pair(musicType, musicIcon);

            Integer bookIcon = Integer.valueOf(com.welvano.flud.paid.R.drawable.ic_book_5_24dp);
            PermissionType bookType = PermissionType.EBOOK;
            Pair bookOption = new Pair(bookType, bookIcon);

            Integer videoIcon = Integer.valueOf(com.welvano.flud.paid.R.drawable.ic_movie_24dp);
            PermissionType videoType = PermissionType.VIDEO;
            Pair videoOption = new Pair(videoType, videoIcon);

            Integer imageIcon = Integer.valueOf(com.welvano.flud.paid.R.drawable.ic_image_24dp);
            PermissionType imageType = PermissionType.IMAGE;
            Pair imageOption = new Pair(imageType, imageIcon);

            Integer appIcon = Integer.valueOf(com.welvano.flud.paid.R.drawable.ic_apk_document_24dp);
            PermissionType appType = PermissionType.APP;
            Pair appOption = new Pair(appType, appIcon);

            Integer draftIcon = Integer.valueOf(com.welvano.flud.paid.R.drawable.ic_draft_24dp);
            PermissionType draftType = PermissionType.DOCUMENT;
            Pair draftOption = new Pair(draftType, draftIcon);

            // This array order is the order the options reach MapUtilsKt.K: audio, ebook, video,
            // image, app, document.
            fileTypesArr[0] = musicOption;
            fileTypesArr[1] = bookOption;
            fileTypesArr[2] = videoOption;
            fileTypesArr[3] = imageOption;
            fileTypesArr[4] = appOption;
            fileTypesArr[5] = draftOption;

            Map fileTypes = MapsKt.mapOf(fileTypesArr);

            Object contextObj = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Context context = (Context) contextObj;
            // The TorrentSelection is created on the first pass, while the slot still holds the
            // empty marker, and reused after that. sameHolder is true exactly in that empty case.
            Object selectionHolder = composer.rememberedValue();
            Object emptyMarker = ComposerConstants.EMPTY;
            boolean sameHolder = (selectionHolder == emptyMarker);

            if (sameHolder) {
                FocusRequester newHolder = new FocusRequester();
                selectionHolder = newHolder;
                composer.updateRememberedValue(newHolder);
            }

            FocusRequester torrentSelection = (FocusRequester) selectionHolder;

            Object arrangement = null;
            EffectUtils.h(
                    modifier,
                    new ChainConfig(7.0F, true, arrangement),
                    null, null, 0, 0,
                    UiHelpers.rememberComposableLambda(-962071021,
                            new PreferenceSectionLambda(
                                    someString,
                                    someCallback,
                                    requiredPermissions,
                                    torrentSelection,
                                    context,
                                    resultAction,
                                    someBool,
                                    onDismiss,
                                    fileTypes
                            ),
                            composer),
                    composer, 1572918, 60
            );

        } else {
            composer.skipToGroupEnd();
        }


        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRecomposeBlock(
                    requiredPermissions,
                    onDismiss,
                    someString,
                    someBool,
                    someCallback,
                    resultAction,
                    modifier,
                    changedFlags
            ));
        }

    }

    /**
     * Thirteen tracked arguments span two flag words. The first ten use changedFlags, bits 1 to
     * 29. The last three use defaultsFlags, bits 1 to 8. The modifier's slot at 0xC00 is forced to
     * unchanged.
     */
    public static final void TorrentCard(
            final String folderPath,
            final TorrentSettings torrentState,
            final Function1 fileExistsCheck,
            final Function1 priorityStorage,
            final TorrentStateInactive onPriorityChange,
            final Function2 onStateChange,
            final Function1 mainBlock,
            final Function2 onSelectionChange,
            final Function2 onItemClick,
            final Function0 onFileOpen,
            final Function0 onFileDownload,
            final Function0 onFileHash,
            final PaddingValues onDeleteInclude,
            Modifier modifier,
            Composer composer,
            int changedFlags,
            int defaultsFlags) {
        int mainErrorIdx;
        composer.startRestartGroup(-428670658);

        int callbackMixState = changedFlags;
        if ((changedFlags & 6) == 0) {
            int callbackCount = composer.changed(folderPath) ? 4 : 2;
            callbackMixState |= callbackCount;
        }

        mainErrorIdx = callbackMixState;
        if ((callbackMixState & 0x30) == 0) {
            boolean fileOpenChanged = composer.changedInstance(torrentState);
            mainErrorIdx = callbackMixState | (fileOpenChanged ? 32 : 16);
        }

        boolean sizedStorageChanged = (mainErrorIdx & 0x180) == 0;
        if (sizedStorageChanged) {
            boolean fileExistsCheckChanged = composer.changedInstance(fileExistsCheck);
            mainErrorIdx |= fileExistsCheckChanged ? 256 : 128;
        }

        boolean borderResourceChanged = (mainErrorIdx & 0xC00) == 0;
        if (borderResourceChanged) {
            boolean autoSelectDeleteChanged = composer.changedInstance(priorityStorage);
            mainErrorIdx |= autoSelectDeleteChanged ? 2048 : 1024;
        }

        boolean torrentStateChanged = (mainErrorIdx & 0x6000) == 0;
        if (torrentStateChanged) {
            boolean priorityHolderChanged = composer.changed(onPriorityChange);
            mainErrorIdx |= priorityHolderChanged ? 16384 : 8192;
        }

        boolean torrentValueChanged = (mainErrorIdx & 0x30000) == 0;
        if (torrentValueChanged) {
            boolean storageChosenChanged = composer.changedInstance(onStateChange);
            mainErrorIdx |= storageChosenChanged ? 131072 : 65536;
        }

        boolean torrentAutoSelectChanged = (mainErrorIdx & 0x180000) == 0;
        if (torrentAutoSelectChanged) {
            boolean fileOpenedChanged = composer.changedInstance(mainBlock);
            mainErrorIdx |= fileOpenedChanged ? 1048576 : 524288;
        }

        boolean torrentFileChanged = (mainErrorIdx & 0xC00000) == 0;
        if (torrentFileChanged) {
            boolean fileOpenTorrentChanged = composer.changedInstance(onSelectionChange);
            mainErrorIdx |= fileOpenTorrentChanged ? 8388608 : 4194304;
        }

        boolean callbackStateChanged = (mainErrorIdx & 0x6000000) == 0;
        if (callbackStateChanged) {
            boolean triggerPrefetchChanged = composer.changedInstance(onItemClick);
            mainErrorIdx |= triggerPrefetchChanged ? 67108864 : 33554432;
        }

        boolean cameraEnableChanged = (mainErrorIdx & 0x30000000) == 0;
        if (cameraEnableChanged) {
            boolean downloadTorrentChanged = composer.changedInstance(onFileOpen);
            mainErrorIdx |= downloadTorrentChanged ? 536870912 : 268435456;
        }

        int defaultsMixState = defaultsFlags;
        if ((defaultsFlags & 6) == 0) {
            boolean downloadStateChanged = composer.changedInstance(onFileDownload);
            int downloadStateFlag = downloadStateChanged ? 4 : 2;
            defaultsMixState |= downloadStateFlag;
        }

        if ((defaultsFlags & 0x30) == 0) {
            boolean startDownloadChanged = composer.changedInstance(onFileHash);
            int startDownloadFlag = startDownloadChanged ? 32 : 16;
            defaultsMixState |= startDownloadFlag;
        }

        if ((defaultsFlags & 0x180) == 0) {
            boolean sizedOverlayChanged = composer.changed(onDeleteInclude);
            int overlayChangedFlag = sizedOverlayChanged ? 256 : 128;
            defaultsMixState |= overlayChangedFlag;
        }

        defaultsMixState |= 0xC00;
        Modifier effectiveModifier;
        // 0x12492492 is the unchanged bit of the ten first-word arguments, and 0x492 covers four
        // slots of the second word. The body is skipped only when both match and bit 0 is clear.
        if (composer.shouldExecute(((mainErrorIdx & 0x12492493) != 0x12492492) || (defaultsMixState & 0x493) != 0x492, mainErrorIdx & 1)) {
            Object[] effectKeys = new Object[2];

            effectKeys[0] = torrentState.content;
            effectKeys[1] = onPriorityChange;
            Saver initialSelection = LazyListState.Companion.getSaver();

            // The TaskBody is rebuilt only when onPriorityChange's code reads changed (0x4000) or
            // the slot is still empty.
            boolean selectionStateChanged = (mainErrorIdx & 0xE000) == 0x4000;
            Object lambdaCandidate = composer.rememberedValue();

            if (selectionStateChanged || lambdaCandidate == ComposerConstants.EMPTY) {
                TaskBody selectionBody = new TaskBody(17, onPriorityChange);
                lambdaCandidate = selectionBody;
                composer.updateRememberedValue(selectionBody);
            }

            Function0 selectionLambda = (Function0) lambdaCandidate;
            // torrentState.f and onPriorityChange are passed as the key array to ButtonHelper.I,
            // together with SelectionState.x.
            LazyListState selectionState = (LazyListState) ButtonHelper.I(effectKeys, initialSelection, selectionLambda, composer, 0);

            Modifier baseModifier = Modifier.Companion;
            Modifier modifierWithPainter = SelectionModifiers.b(Modifier.Companion, selectionState);

            // Whatever its local name says, each mask test here is true when one argument's code
            // reads changed. torrentState and selectionState are instead compared through the
            // composer.
            boolean fileChanged = (mainErrorIdx & 0x1C00000) == 0x800000;
            boolean stateChanged = composer.changedInstance(torrentState);
            boolean lengthCorrection = (mainErrorIdx & 0xE) == 4;
            boolean folderPathChanged = (mainErrorIdx & 0x380) == 256;
            boolean borderResourceChanged2 = (mainErrorIdx & 0x1C00) == 0x800;
            boolean fileExistsCheckChanged2 = (defaultsMixState & 0xE) == 4;
            boolean onFileOpenChanged = (defaultsMixState & 0x70) == 32;
            boolean cameraEnableChanged2 = (0x70000000 & mainErrorIdx) == 0x20000000;
            boolean lockOrientationChanged = (0x70000 & mainErrorIdx) == 0x20000;
            boolean screenOrientationChanged = composer.changed(selectionState);
            boolean hasTorrentSelectedChanged = (0x380000 & mainErrorIdx) == 0x100000;
            boolean bookmarkFileChanged = (0xE000000 & mainErrorIdx) == 0x4000000;

            // The handler is rebuilt when folderPath, fileExistsCheck, priorityStorage,
            // onStateChange, mainBlock, onSelectionChange, onItemClick, onFileOpen,
            // onFileDownload, onFileHash, torrentState or selectionState changed, or when the slot
            // is empty. These are exactly the values it captures.
            boolean eitherQueuesChanged =
                    fileChanged
                    | stateChanged
                    | lengthCorrection
                    | folderPathChanged
                    | borderResourceChanged2
                    | fileExistsCheckChanged2
                    | onFileOpenChanged
                    | cameraEnableChanged2
                    | lockOrientationChanged
                    | screenOrientationChanged
                    | hasTorrentSelectedChanged
                    | bookmarkFileChanged;

            Object callbacksCandidate = composer.rememberedValue();

            if (eitherQueuesChanged || callbacksCandidate == ComposerConstants.EMPTY) {
                TorrentStatusHandler uiHandler = new TorrentStatusHandler(
                        torrentState,
                        onSelectionChange,
                        folderPath,
                        fileExistsCheck,
                        priorityStorage,
                        onFileDownload,
                        onFileHash,
                        onFileOpen,
                        onStateChange,
                        selectionState,
                        mainBlock,
                        onItemClick
                );
                composer.updateRememberedValue(uiHandler);
                callbacksCandidate = uiHandler;
            }

            // Only onDeleteInclude's code, from 0x380 of the second word, is forwarded to
            // LifecycleScopes.a.
            int gridProgress = defaultsMixState & 0x380;

            LifecycleScopes.a(gridProgress, 0x1F8, null,
                    null, null, null,
                    (BlockFunction) callbacksCandidate,
                    composer,
                    selectionState,
                    modifierWithPainter,
                    onDeleteInclude,
                    false);

            effectiveModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TorrentRecomposeBlock(
                    folderPath,
                    torrentState,
                    fileExistsCheck,
                    priorityStorage,
                    onPriorityChange,
                    onStateChange,
                    mainBlock,
                    onSelectionChange,
                    onItemClick,
                    onFileOpen,
                    onFileDownload,
                    onFileHash,
                    onDeleteInclude,
                    effectiveModifier,
                    changedFlags,
                    defaultsFlags
            ));
        }
    }


    /** The restart of FileTypeChooser, written (its body exists nowhere): the same call again. */
    static final class DialogRecomposeBlock implements Function2 {
        private final Map filters;
        private final Function2 onFilter;
        private final String query;
        private final boolean searchAll;
        private final Function1 onQuery;
        private final Function1 onSearchAll;
        private final Modifier modifier;
        private final int changed;

        DialogRecomposeBlock(Map filters, Function2 onFilter, String query, boolean searchAll, Function1 onQuery, Function1 onSearchAll,
                Modifier modifier, int changed) {
            this.filters = filters;
            this.onFilter = onFilter;
            this.query = query;
            this.searchAll = searchAll;
            this.onQuery = onQuery;
            this.onSearchAll = onSearchAll;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            FileTypeChooser(filters, onFilter, query, searchAll, onQuery, onSearchAll, modifier, (Composer) composer, changed | 1);
            return Unit.INSTANCE;
        }
    }

    /** The restart of TorrentCard, written (its body exists nowhere): the same call again. */
    static final class TorrentRecomposeBlock implements Function2 {
        private final Object[] args;
        private final int changed;
        private final int defaults;

        TorrentRecomposeBlock(Object... args) {
            this.args = java.util.Arrays.copyOf(args, 14);
            this.changed = (Integer) args[14];
            this.defaults = (Integer) args[15];
        }

        @Override
        public Object invoke(Object composer, Object unused) {
            TorrentCard((String) args[0], (TorrentSettings) args[1], (Function1) args[2], (Function1) args[3], (TorrentStateInactive) args[4],
                    (Function2) args[5], (Function1) args[6], (Function2) args[7], (Function2) args[8], (Function0) args[9], (Function0) args[10],
                    (Function0) args[11], (PaddingValues) args[12], (Modifier) args[13], (Composer) composer, changed | 1, defaults);
            return Unit.INSTANCE;
        }
    }
}
