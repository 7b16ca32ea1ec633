/*
 * Backs a folder browser. The shown folder lives in a SavedStateHandle under "currentFolder", and
 * folderContents re-lists it through FolderContentsLoader each time that value changes, sharing
 * the result in the view model's scope. The constructor settles the start folder and the
 * hidden-file filter before the flows are built. Hidden files are left out unless the
 * "show_hidden_files" preference is true. goToParentFolder writes the parent path into saved
 * state, which the currentFolder flow picks up, and drops one entry from backStack.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.welvano.flud.TorrentDownloaderService;

import java.io.File;
import java.io.FileFilter;
import java.util.EmptyStackException;
import java.util.Stack;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.comparator.DirectoryFileComparator;
import org.apache.commons.io.comparator.NameFileComparator;
import org.apache.commons.io.filefilter.HiddenFileFilter;

/**
 * The in-app file browser's state (ContentHolder 27 creates it for .torrent files): the folder
 * shown (saved state "currentFolder"), the entries' indices of the folders entered (backStack), and
 * the folder's entries, folders first, then by name (FileListCoroutine's listFiles).
 */
public final class FileBrowserViewModel extends AndroidViewModel {

    /**
     * Directories sort before files, then names compare ignoring case, so folder "zeta" comes
     * before file "Alpha.torrent", and "b.txt" comes before "C.txt".
     */
    public static final CompositeFileComparator FOLDER_ORDER = new CompositeFileComparator(DirectoryFileComparator.DIRECTORY_COMPARATOR, NameFileComparator.NAME_INSENSITIVE_COMPARATOR);
    public final MutableStateFlow backStack;
    public final StateFlow currentFolder;
    /**
     * Null when hidden files are shown; otherwise only entries that HiddenFileFilter.VISIBLE
     * accepts are kept.
     */
    public final FileFilter hiddenFilter;
    public final StateFlow folderContents;
    public final SavedStateHandle settings;
    public final String rootPath;
    public final String optionalArgument;

    /**
     * stateStore and rootPath must be non-null, since getClass throws NullPointerException on
     * null; a null startFolder just selects the default save path.
     */
    public FileBrowserViewModel(Application application, SavedStateHandle stateStore, String rootPath, String startFolder, String optionalArgument) {
        super(application);
        stateStore.getClass();
        rootPath.getClass();
        this.settings = stateStore;
        this.rootPath = rootPath;
        this.optionalArgument = optionalArgument;
        // The tick emitted here is replayed to the listing below, which starts with it.
        MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        eventChannel.tryEmit(UnitValue.INSTANCE);
        this.backStack = StateFlowKt.MutableStateFlow(new Stack());
        this.hiddenFilter = PreferencesProvider.getPreferences(application).getBoolean("show_hidden_files", false) ? null : HiddenFileFilter.VISIBLE;
        // Fall back to the default folder when the start folder is missing or cannot be listed
        if (startFolder != null && new File(startFolder).exists()) {
            File folder = new File(startFolder);
            // File.listFiles also returns null for a path that is a regular file, so a start path
            // naming a file falls back as well.
            if ((this.hiddenFilter != null ? folder.listFiles((FileFilter) this.hiddenFilter) : folder.listFiles()) == null) {
                startFolder = TorrentDownloaderService.defaultSavePath;
            }
        } else {
            startFolder = TorrentDownloaderService.defaultSavePath;
        }
        // If saved state already holds "currentFolder", for example after the process was
        // recreated, that value wins and startFolder is ignored.
        this.currentFolder = stateStore.getStateFlow("currentFolder", startFolder);
        // combine runs the loader on the tick and on each new folder path. WhileSubscribed keeps
        // the upstream running 1000 ms after the last collector leaves and never expires the
        // cached list. Subscribers see an empty list until the first load finishes.
        this.folderContents = FlowKt.stateIn(FlowKt.combine(eventChannel, this.currentFolder, new FolderContentsLoader(this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(1000L, Long.MAX_VALUE), CollectionsKt.emptyList());
    }

    /**
     * Throws IllegalAccessException at a filesystem root, where getParentFile is null, or when the
     * parent cannot be listed; this check lists without the hidden-file filter.
     */
    public final void goToParentFolder() throws IllegalAccessException {
        File parentFile = new File((String) this.currentFolder.getValue()).getParentFile();
        if (parentFile == null || parentFile.listFiles() == null) {
            throw new IllegalAccessException("folder cannot be accesses");
        }
        String absolutePath = parentFile.getAbsolutePath();
        // For "/storage/emulated/0/Download" this stores "/storage/emulated/0", and currentFolder
        // then emits it, which starts a new listing.
        this.settings.set("currentFolder", absolutePath);
        MutableStateFlow stackFlow = this.backStack;
        // Pop the back stack, retrying until the state update succeeds
        while (true) {
            Object value = stackFlow.getValue();
            Stack stack = (Stack) value;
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
