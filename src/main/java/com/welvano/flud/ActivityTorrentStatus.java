package com.welvano.flud;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.welvano.flud.analytics.FludAnalytics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BaseActivity;
import unnamed.ContentHolder;
import unnamed.CoroutineLauncher;
import unnamed.PreferenceStore;
import unnamed.TorrentStatusScreen;
import unnamed.TorrentStatusTaskKt;

/**
 * The details screen of one torrent, started by a row of the torrent list (TorrentItemAction, with
 * the hash as "p_sha1") and by the link flud://com.welvano.flud.paid/detail?hash= (MainActivity).
 * Its view model (PreferenceStore) follows that torrent in the engine while the service is bound;
 * losing the service ends the screen.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityTorrentStatus extends BaseActivity {
    /** Read by other classes only to have this one initialised (R8 left the reads). */
    public static final int DEFAULT_FLAG = 0;
    public static final int STATIC_FLAGS = 0;
    public static final int STATUS_FLAG = 0;
    public static final int CLASS_INIT = 0;

    public final ViewModelLazy viewModelLazy;
    public final FludAnalytics analytics = new FludAnalytics();
    /** The folder picker of the action menu's "save .torrent file" (TorrentStatusTask 0). */
    public final ActivityResultLauncher saveTorrentFileLauncher;
    /**
     * The system's folder picker, from the details page's folder chooser (another folder): the
     * torrent's data moves to the folder picked (ContentHolder 3).
     */
    public final ActivityResultLauncher moveStorageLauncher;
    /** A page the screen's pager is asked to show (TorrentStatusTask 3); null once shown. */
    public final MutableStateFlow pageRequest = StateFlowKt.MutableStateFlow(null);

    public ActivityTorrentStatus() {
        viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(PreferenceStore.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        saveTorrentFileLauncher = registerLauncher((ActivityResultCallback<ActivityResult>) result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                Uri folder = result.getData().getData();
                dispatchEffect((service, continuation) -> TorrentStatusTaskKt.saveTorrentFile(this, (TorrentDownloaderService) service,
                        folder, (Continuation) continuation));
            }
        }, new ActivityResultContracts.StartActivityForResult());
        moveStorageLauncher = registerLauncher((ActivityResultCallback<Uri>) uri -> {
            if (torrentService != null) {
                new ContentHolder(3, this, torrentService).invoke(uri);
            }
        }, new ActivityResultContracts.OpenDocumentTree());
    }

    /** Shows a page of the screen's pager (StatusPage ordinal). */
    public final void showPage(int page) {
        pageRequest.setValue(page);
    }

    public final PreferenceStore getViewModel() {
        return (PreferenceStore) viewModelLazy.getValue();
    }

    /** The view model under the name the screen's body (ComposeBlockLambda 2) asks for it by. */
    public final PreferenceStore getStatusModel() {
        return getViewModel();
    }

    @Override
    public final void attachServiceToViewModels() {
        getViewModel().bindService(torrentService);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        super.onServiceDisconnected(componentName);
        finish();
    }

    /** Runs a suspend block (scope, continuation) in the screen's lifecycle scope. */
    public final void executeTask(Function2 task) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, task, 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sha1 = getIntent().getStringExtra("p_sha1");
        if (sha1 == null) {
            finish();
            return;
        }
        getViewModel().setTorrent(sha1);
        TorrentStatusScreen.showTorrentStatus(this);
    }
}
