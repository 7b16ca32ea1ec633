package unnamed;

import android.app.Application;

import com.welvano.flud.TorrentDownloaderService;

import java.io.File;
import java.io.FileFilter;
import java.util.EmptyStackException;
import java.util.Stack;

public final class FileBrowserViewModel extends AppViewModel {

    public static final PairedOrder FOLDER_ORDER = new PairedOrder(PrimaryOrder.DEFAULT, SecondaryOrder.DEFAULT);
    public final MutableFlow backStack;
    public final StateFlowHolder currentFolder;
    public final FileNameFilter hiddenFilter;
    public final StateFlowHolder folderContents;
    public final StateStore settings;
    public final String rootPath;
    public final String optionalArgument;

    public FileBrowserViewModel(Application application, StateStore stateStore, String rootPath, String startFolder, String optionalArgument) {
        // Both stateStore and rootPath must be non-null. A null one throws NullPointerException
        // before anything is stored.
        stateStore.getClass();
        rootPath.getClass();
        super(application);
        this.settings = stateStore;
        this.rootPath = rootPath;
        this.optionalArgument = optionalArgument;
        SharedEventFlow eventChannel = ComposeHelpers.createSharedFlow(0, 6, null);
        eventChannel.tryEmit(UnitValue.INSTANCE);
        this.backStack = ScaffoldHelper.newMutableFlow(new Stack());
        // Hidden files are listed only when the show_hidden_files preference is on. A null filter
        // means no filtering.
        this.hiddenFilter = PreferencesProvider.getPreferences(application).getBoolean("show_hidden_files", false) ? null : FileFilters.NON_HIDDEN;
        // Fall back to the default folder when the start folder is missing or cannot be listed
        if (startFolder != null && new File(startFolder).exists()) {
            File folder = new File(startFolder);
            // listFiles returns null when the path is not a directory or cannot be read, and that
            // also triggers the fallback.
            if ((this.hiddenFilter != null ? folder.listFiles((FileFilter) this.hiddenFilter) : folder.listFiles()) == null) {
                startFolder = TorrentDownloaderService.defaultSavePath;
            }
        } else {
            startFolder = TorrentDownloaderService.defaultSavePath;
        }
        this.currentFolder = stateStore.getStateFlow("currentFolder", startFolder);
        // Contents start as an empty list until the first listing is produced.
        this.folderContents = CoroutineChecks.stateIn(new CombinedFlow(eventChannel, this.currentFolder, new FolderContentsLoader(this, null), 0), ButtonHelper2.viewModelScope(this), new WhileSubscribedPolicy(1000L, Long.MAX_VALUE), EmptyCollections.LIST);
    }

    /**
     * Throws IllegalAccessException, without changing any state, when the current folder has no
     * parent or the parent cannot be listed.
     */
    public final void goToParentFolder() throws IllegalAccessException {
        File parentFile = new File((String) this.currentFolder.flow.getValue()).getParentFile();
        if (parentFile == null || parentFile.listFiles() == null) {
            throw new IllegalAccessException("folder cannot be accesses");
        }
        String absolutePath = parentFile.getAbsolutePath();
        // The new folder is saved under the same key that currentFolder reads.
        this.settings.set("currentFolder", absolutePath);
        MutableFlow stackFlow = this.backStack;
        // Pop the back stack, retrying until the state update succeeds
        while (true) {
            Object value = stackFlow.getValue();
            Stack stack = (Stack) value;
            // An empty back stack is tolerated, so going up still succeeds when there is no
            // history.
            try {
                ((Stack) stackFlow.getValue()).pop();
            } catch (EmptyStackException e) {
                // nothing to pop
            }
            if (stackFlow.compareAndSet(value, (Stack) stackFlow.getValue())) {
                return;
            }
        }
    }
}
