/*
 * Wraps one screen or view-model action as a no-argument Kotlin function reference, so callers can
 * run it through NoArgFunction without knowing the target. The constructor passes arity, receiver,
 * owner, name, signature and flags to FunctionReferenceImpl and keeps only variant. Both a() and
 * runAction() then switch on variant and cast the stored receiver to the type that case needs.
 * Every case that completes returns Unit.INSTANCE, and any throwable raised inside a case leaves
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelKt;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.FeedsMainActivity;
import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.SessionStatusActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.crashlytics.FludCrashlytics;
import com.welvano.flud.fragments.SortByOption;
import com.welvano.flud.fragments.SortDirection;
import com.welvano.flud.fragments.SortSelection;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDetails;

import java.io.File;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Runs one of many bound actions, picked by variant. Each case casts receiver to its own type, so
 * a variant paired with the wrong receiver throws ClassCastException.
 */
// R8 had merged library function references (Compose UI focus invalidation, content capture) and
// the bound actions of several app screens into this class; here are a torrent's details' back,
// pause or resume, save .torrent and remove (0 to 3), the add screen's (4 its cancel, 5 a search's
// end, 6 and 7 select or unselect every file), the first-run setup's (11, 12), the feeds screen's
// back (10), the torrent list's start of the queue modification (15), the end of its search (16),
// its select all (18) and its .torrent picker (19), the session screen's back action (23), and a
// torrent's details' files page: unselect all (25), stop searching (26), cancel selecting (27)
// and select all (28, the default).
public final class ActionReference extends FunctionReferenceImpl implements NoArgFunction
{
    /**
     * Picks the case in runAction and is fixed at construction; any value without its own case
     * falls to the default branch, which casts the receiver to PreferenceStore.
     */
    public final int variant;

    public ActionReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int kind, final int variant) {
        // kind is not kept.
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Delegates to runAction, so both entry points behave identically.
     */
    @Override
    public final Object a() {
        return runAction();
    }

    @Override
    public final Object runAction() {
        try {
            int variant = this.variant;
            Unit unit = Unit.INSTANCE;
            final Object target = this.receiver;
            switch (variant) {
                case 7:
                    {
                        TorrentDetailViewModel model = (TorrentDetailViewModel) target;
                        // The job runs in the model's viewModelScope, so it is cancelled together
                        // with the view model; the job's last constructor argument selects its
                        // work, and case 6 below differs only in that argument.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, new DetailViewModelJob(model, null, 4), 3);
                        return unit;
                    }
                case 6:
                    {
                        final TorrentDetailViewModel torrentDetailViewModel = (TorrentDetailViewModel) target;
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(torrentDetailViewModel), null, new DetailViewModelJob(torrentDetailViewModel, null, 2), 3);
                        return unit;
                    }
                case 5:
                    {
                        final MutableStateFlow magnetNameFlow = ((TorrentDetailViewModel) target).labelState;
                        Object value;
                        // Clears labelState to null with a compare-and-set loop: if another thread
                        // changes the value between the read and the set, compareAndSet fails and
                        // the loop reads again, so the clear is never lost.
                        do {
                            value = magnetNameFlow.getValue();
                        } while (!magnetNameFlow.compareAndSet(value, null));
                        return unit;
                    }
                case 4:
                    ((AddTorrentActivity) target).cancelMetadataDownload();
                    return unit;
                case 3:
                    {
                        ActivityTorrentStatus status = (ActivityTorrentStatus) target;
                        AlertDialog.Builder builder = new AlertDialog.Builder(status);
                        View view = View.inflate(status, R.layout.delete_data_checkbox, null);
                        // When inflation yields null, no dialog is built and the action simply
                        // returns Unit.
                        if (view != null) {
                            CheckBox box = (CheckBox) view.findViewById(R.id.delete_data);
                            TextView messageView = (TextView) view.findViewById(R.id.delete_message);
                            TorrentDetails details = (TorrentDetails) status.getViewModel().detailsState.getValue();
                            String name;
                            // The shown name falls back in order: the details' name, then the
                            // service's original name when the service reference is still set,
                            // then an empty string.
                            if (details == null || (name = details.getName()) == null) {
                                String originalName = null;
                                TorrentDownloaderService service = (TorrentDownloaderService) status.getViewModel().serviceRef.get();
                                if (service != null) {
                                    originalName = service.getLibtorrent().getBigTorrentOriginalName();
                                }
                                if (originalName != null) {
                                    name = originalName;
                                } else {
                                    name = "";
                                }
                            }
                            messageView.setText(name);
                            // One listener serves both buttons and is given the checkbox, so its
                            // checked state is available whichever button is pressed.
                            DeleteDialogListener listener = new DeleteDialogListener(status, box, 0);
                            builder.setPositiveButton(android.R.string.ok, listener);
                            builder.setNegativeButton(android.R.string.cancel, listener);
                            // The title is the two string resources joined by a single space.
                            String title = ComposeKeyValue.concat(status.getResources().getString(R.string.remove_this), " ",
                                    status.getResources().getString(R.string.torrents_will_begone));
                            builder.setTitle(title);
                            builder.setView(view);
                            // The dialog is created only after buttons, title and custom view are
                            // all set, since the builder applies them at create time.
                            builder.create().show();
                        }
                        return unit;
                    }
                case 2:
                    {
                        ActivityTorrentStatus status = (ActivityTorrentStatus) target;
                        // The task is handed to the activity's executeTask instead of being run on
                        // the spot.
                        status.executeTask(new TorrentStatusTask(status, null, 0));
                        return unit;
                    }
                case 1:
                    {
                        PreferenceStore store = (PreferenceStore) target;
                        // The continuation is bound to the same store and run through the store's
                        // own runTask.
                        store.runTask(new TorrentPauseContinuation(store, null, 1));
                        return unit;
                    }
                case 0:
                    ((ActivityTorrentStatus) target).finish();
                    return unit;
                case 10:
                    ((FeedsMainActivity) target).finish();
                    return unit;
                case 15:
                    {
                        MainActivity activity = (MainActivity) target;
                        TorrentDownloaderService service = activity.torrentService;
                        int queuedTorrentCount = service.getLibtorrent().getQueuedTorrentCount();
                        // Zero queued torrents and exactly one each show their own toast and leave
                        // the list unchanged; only two or more switch it to MODE_MODIFYING_QUEUE
                        // on the QUEUED tab, sorted by queue number ascending.
                        if (queuedTorrentCount != 0) {
                            if (queuedTorrentCount != 1) {
                                // listMode is written to the savedStateHandle, so the mode
                                // survives the view model's saved state being restored.
                                activity.getViewModel().savedStateHandle.set("listMode", SelectionMode.MODE_MODIFYING_QUEUE);
                                activity.getViewModel().saveListPage(TorrentListTab.QUEUED);
                                activity.getViewModel().saveSortSelection(new SortSelection(SortByOption.SORT_BY_QUEUE_NUMBER, SortDirection.ASC));
                            } else {
                                Toast.makeText(activity, R.string.one_queued_torrent, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(activity, R.string.no_queued_torrents, Toast.LENGTH_LONG).show();
                        }
                        FludAnalytics analytics = activity.analytics;
                        // The click is logged in every case, whatever the queue count was.
                        analytics.logEvent("modify_queue_clicked", null);
                        return unit;
                    }
                case 18:
                    {
                        TorrentListViewModel model = (TorrentListViewModel) target;
                        // Looks up the flow for the page currently shown; if that page has no
                        // flow, or its value is null, no task is started.
                        StateFlow state = (StateFlow) model.pagesByMode.get(model.pageFlow.getValue());
                        List list;
                        if (state != null) {
                            list = (List) state.getValue();
                        } else {
                            list = null;
                        }
                        if (list != null) {
                            model.runTask(new ListTask(list, model, null, 18));
                        }
                        return unit;
                    }
                case 17:
                    // The same MainActivity method as case 16's (the first commit calls it
                    // launchServiceUnavailableDialog in both): clearUpMode, which is showUpNavigation.
                    // Nothing in the tree builds variant 17.
                    ((MainActivity) target).showUpNavigation();
                    return unit;
                case 16:
                    // The reference is MainActivity's clearUpMode, which ends the up mode
                    // (showUpNavigation); the decompiled body repeated case 17's.
                    ((MainActivity) target).showUpNavigation();
                    return unit;
                case 21:
                    {
                        // the details pane's remove: its dialog (BigTorrentCoroutine's default)
                        MainActivity activity = (MainActivity) target;
                        activity.dispatchEffect(new BigTorrentCoroutine(activity, null, 7));
                        return unit;
                    }
                case 20:
                    {
                        // the details pane's save .torrent: a folder first (BigTorrentCoroutine 0)
                        MainActivity activity = (MainActivity) target;
                        activity.dispatchEffect(new BigTorrentCoroutine(activity, null, 0));
                        return unit;
                    }
                case 19:
                    {
                        MainActivity activity = (MainActivity) target;
                        String path = PreferencesProvider.getDefault(activity).getString("choose_torrent_path", null);
                        if (path != null) {
                            new File(path).isDirectory();
                        }
                        // Without the default save path the system document picker opens, filtered
                        // to the bittorrent MIME type and openable files; otherwise the in-app
                        // file browser is shown through the view model.
                        if (!EnvironmentHelpers.canUseDefaultSavePath(activity)) {
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setType("application/x-bittorrent");
                            // The flag is set before launching, so it is already true when the
                            // picker returns.
                            activity.isPickerOpen = true;
                            activity.filePickerLauncher.launch(intent);
                        } else {
                            activity.getViewModel().setShowFileBrowser(true);
                        }
                        return unit;
                    }
                case 23:
                    ((SessionStatusActivity) target).finish();
                    return unit;
                case 12:
                    {
                        FirstTimeSetupActivity activity = (FirstTimeSetupActivity) target;
                        SharedPreferences preferences = PreferencesProvider.get(activity);
                        SharedPreferences.Editor editor = preferences.edit();
                        // Records that the notification prompt was dismissed before re-checking
                        // setup; apply updates the in-memory preferences at once and writes to
                        // disk in the background, so checkSetupCompletion already sees the new
                        // value.
                        editor.putBoolean("firstTimeNotificationPermissionDismissed", true);
                        editor.apply();
                        activity.checkSetupCompletion();
                        return unit;
                    }
                case 11:
                    {
                        FirstTimeSetupActivity activity = (FirstTimeSetupActivity) target;
                        // On API 30 and above a document-tree picker is used; older versions go
                        // through the WRITE_EXTERNAL_STORAGE runtime permission instead.
                        if (Build.VERSION.SDK_INT >= 30) {
                            if (Environment.isExternalStorageManager()) {
                                throw new IllegalStateException();
                            }
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            intent.addFlags(64);
                            intent.addFlags(1);
                            intent.addFlags(2);
                            // The default save folder is created first; a failure is only
                            // recorded, and whether the folder then exists decides the picker's
                            // starting location.
                            File file = new File(TorrentDownloaderService.defaultSavePath);
                            try {
                                file.mkdirs();
                            } catch (Exception e) {
                                FludCrashlytics.getInstance().recordException(e);
                            }
                            // The initial location is the download folder's tree when that folder
                            // is a directory, otherwise the primary storage root's tree.
                            intent.putExtra("android.provider.extra.INITIAL_URI",
                                    (file.isDirectory()
                                    ? DocumentFile.fromTreeUri(activity,
                                    Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2F"
                                    .concat("FludPremium")))
                                    : DocumentFile.fromTreeUri(activity,
                                    Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A"))).getUri());
                            activity.isPickerOpen = true;
                            try {
                                activity.storageSettingsLauncher.launch(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(activity, R.string.files_app_not_found, Toast.LENGTH_LONG).show();
                                activity.isPickerOpen = false;
                            }
                        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            // When the rationale flag is true the app's system settings page is
                            // opened; otherwise the permission is requested with request code 1.
                            if (activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                            } else {
                                activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                                        1);
                            }
                        } else {
                            activity.checkStorageAndProceed();
                        }
                        return unit;
                    }
                case 27:
                    {
                        PreferenceStore store = (PreferenceStore) target;
                        // Cases 25, 27 and the default share this pattern: a StoreLaunchLambda
                        // launched in the store's viewModelScope, its last argument choosing the
                        // work.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(store), null, new StoreLaunchLambda(store, null, 3), 3);
                        return unit;
                    }
                case 26:
                    ((PreferenceStore) target).reload();
                    return unit;
                case 25:
                    {
                        PreferenceStore store = (PreferenceStore) target;
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(store), null, new StoreLaunchLambda(store, null, 9), 3);
                        return unit;
                    }
                default:
                    {
                        PreferenceStore store = (PreferenceStore) target;
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(store), null, new StoreLaunchLambda(store, null, 7), 3);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, is
        // thrown as it is without a ClassCastException.
        throw (T) thrown;
    }
}

