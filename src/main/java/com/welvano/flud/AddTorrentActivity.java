package com.welvano.flud;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelLazy;

import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;

import kotlinx.coroutines.Job;

import unnamed.ActionHandler;
import unnamed.ActivityFactory;
import unnamed.ActivityLambda;
import unnamed.AddTorrentAction;
import unnamed.AddTorrentContinuationKt;
import unnamed.AddTorrentScreenKt;
import unnamed.AppComponent;
import unnamed.BaseActivity;
import unnamed.ClassRefs;
import unnamed.ContentSetter;
import unnamed.ExtensionsHelper;
import unnamed.FetchListener;
import unnamed.PreferencesProvider;
import unnamed.StorageVolumes;
import unnamed.TorrentDetailViewModel;
import unnamed.TorrentInfoLoaded;
import unnamed.TorrentServiceListener;
import unnamed.TorrentSizeResult;

/**
 * Activity for adding one torrent. It keeps a listener on the bound download service and handles
 * the file, folder, name and URL actions coming from its content.
 */
public final class AddTorrentActivity extends BaseActivity implements TorrentServiceListener, ActionHandler {
    public static final int $stable = 0;
    public static final int STATIC_ID = 0;

    /**
     * Volatile so that the double-checked creation in getComponentManager never publishes a
     * half-built component to another thread.
     */
    public volatile AppComponent componentManager;

    public FludAnalytics analytics;

    public ScopedStorageFactory scopedStorageFactory;

    /** Folder picked for the download, resolved from the tree URI of the picker. */
    public String savePath;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Resolved on the first getViewModel call, not in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /** While a picker result is awaited, onStop keeps the service listener. */
    public boolean awaitingResult;

    public AddTorrentActivity() {
        // Registered in the constructor so it is in place before any lifecycle callback runs.
        addContextListener(new ActivityLambda(this, 2));
        AddTorrentAction w = new AddTorrentAction(this, 0);
        ActivityFactory s = new ActivityFactory(this, 0);
        this.viewModelLazy = new ViewModelLazy(ClassRefs.of(TorrentDetailViewModel.class), new ActivityFactory(this, 1), s, w);
    }

    @Override
    public final void attachServiceToViewModels() {
        getViewModel().setService(torrentService);
        TorrentDownloaderService boundService = torrentService;
        if (boundService != null) {
            boundService.registerListener(this);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        super.onServiceDisconnected(name);
        // The view model must not keep using a service that is no longer bound.
        getViewModel().setService(null);
    }

    /**
     * Collects the options, queue position, bytes, save path and name, then hands the add over to
     * the service.
     */
    public final void addTorrent(TorrentSizeResult selection) {
        boolean firstOption = (Boolean) getViewModel().sequentialDownload.getValue();
        boolean secondOption = (Boolean) getViewModel().firstAndLastPiecesFirst.getValue();
        // When the preference is unset, the new torrent goes to the top of the queue.
        boolean onTop = PreferencesProvider.getPreferences(this).getBoolean("add_on_top_of_queue", true);
        Object loadedValue = getViewModel().torrentInfoState.getValue();
        // A loaded torrent is required; a null value throws NullPointerException here.
        loadedValue.getClass();
        TorrentInfo torrentInfo = ((TorrentInfoLoaded) loadedValue).info;
        byte[] torrentBytes = (byte[]) getViewModel().selectionRequest.getValue();
        String selectedPath = (String) getViewModel().savePath.getValue();
        // A missing save path is passed on as an empty string.
        torrentInfo.savePath = selectedPath == null ? "" : selectedPath;
        Object name = getViewModel().torrentName.getValue();
        // The name is required to be non-null.
        name.getClass();
        torrentInfo.name = (String) name;
        dispatchEffect((service, continuation) -> AddTorrentContinuationKt.addTorrentFile((TorrentDownloaderService) service, this,
                torrentInfo, torrentBytes, selection, firstOption, secondOption, onTop, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Stops metadata fetching, removes the session's metadata torrent when it can be found, and
     * always leaves with result 2.
     */
    public final void cancelMetadataDownload() {
        TorrentDetailViewModel viewModel = getViewModel();
        Job downloadJob = viewModel.metadataJob;
        if (downloadJob != null) {
            downloadJob.cancel(null);
        }
        // Cleared even when no job was running, so a later cancel does not act on an old job.
        viewModel.metadataJob = null;
        if (viewModel.magnetUri != null) {
            TorrentHashes hashes = (TorrentHashes) viewModel.hashesState.getValue();
            // Any null along the chain (hashes, best hash, service) skips the removal silently.
            if (hashes != null) {
                String best = hashes.getBest();
                if (best != null) {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) viewModel.serviceRef.get();
                    if (torrentDownloaderService != null) {
                        torrentDownloaderService.getLibtorrent().removeMetadataDownloadTorrent(best);
                    }
                }
            }
        }
        setResult(2);
        finish();
    }

    /**
     * Double-checked locking creates the component at most once.
     */
    public final AppComponent getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new AppComponent(this);
                }
            }
        }
        return componentManager;
    }

    public final TorrentDetailViewModel getViewModel() {
        return (TorrentDetailViewModel) viewModelLazy.getValue();
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        // The base setup must run before the component is initialized.
        super.onCreate(savedInstanceState);
        getComponentManager().inject();
    }

    public final void onDestroyBase() {
        super.onDestroy();
        FetchListener fetchListener = getComponentManager().fetchListener;
        // Nothing to release when no holder was ever created.
        if (fetchListener == null) {
            return;
        }
        fetchListener.listener = null;
    }

    @Override
    public final Object getComponentHandle() {
        return getComponentManager().getHandle();
    }

    /** The save folder's picker; its tree URI comes back to onActivityResult as request 11. */
    public final void onFolderBrowseRequested() {
        awaitingResult = true;
        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 11);
    }

    @Override
    public final void onTorrentListChanged() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Once the result has arrived, onStop may detach the service listener again.
        awaitingResult = false;
        // Only request codes 11 and 12 are handled, and only with RESULT_OK (-1).
        if ((requestCode == 11 || requestCode == 12) && resultCode == -1) {
            intent.getClass();
            Uri treeUri = intent.getData();
            // A tree URI that cannot be mapped to a path is refused with a long toast, and no
            // permission is kept.
            if ((savePath = StorageVolumes.getStoragePathForUri(this, treeUri)) == null) {
                Toast.makeText(this, com.welvano.flud.paid.R.string.only_physical_storage_supported, 1).show();
                return;
            }
            ContentResolver contentResolver = getContentResolver();
            treeUri.getClass();
            // Flags 3 combine the read (1) and write (2) grants, and taking them as persistable
            // keeps access after restarts.
            contentResolver.takePersistableUriPermission(treeUri, 3);
            String path = savePath;
            path.getClass();
            StorageVolumes.saveTreeUri(this, treeUri, path);

            if (requestCode == 12) {
                ScopedStorageFactory factory = scopedStorageFactory;
                if (factory != null) {
                    String storagePath = savePath;
                    storagePath.getClass();
                    factory.get(storagePath);
                    throw null;
                }
                ExtensionsHelper.throwUninitialized("scopedStorageFactory");
                throw null;
            }
            TorrentDetailViewModel viewModel = getViewModel();
            String newPath = savePath;
            newPath.getClass();
            viewModel.getClass();
            // Stored under "savePath" in the view model's saved state.
            viewModel.savedState.set("savePath", newPath);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Base creation and component setup come before any coroutine or content that may use
        // them.
        onCreateBase(bundle);
        ContentSetter.setContent(this, AddTorrentScreenKt.addTorrentScreen(this));
        analytics = new FludAnalytics();
    }

    @Override
    public final void onDestroy() {
        onDestroyBase();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reset on every start, so a stale flag cannot keep the listener attached.
        awaitingResult = false;
    }

    @Override
    public final void onStop() {
        // While a picker result is awaited the listener stays attached; otherwise it is removed
        // when the activity stops.
        if (ready && !awaitingResult) {
            TorrentDownloaderService boundService = torrentService;
            boundService.getClass();
            boundService.unregisterListener(this);
        }
        super.onStop();
    }
}
