/*
 * Runs one of several short background actions as a two-argument coroutine body picked by kind.
 * invoke casts the incoming value, calls create to build a fresh instance with the same kind and
 * arguments, and runs that instance's invokeSuspend at once with Unit. create decides where the
 * new instance's receiver comes from and casts firstArg and secondArg to the types that kind
 * needs. invokeSuspend then does the work against UI objects, Compose state and the torrent
 * service, and rethrows any failure unchanged. Only kind 8 hands a value other than Unit back
 * through invoke.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SmallTorrentStatus;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java.util.EnumSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

/**
 * One coroutine body class for ten separate actions, chosen by kind 0 to 9; the default branch
 * handles kind 9. In the build are kinds 0 (the About page's licence texts, read from the assets
 * lic/*), 1 (a torrent's details' remove), 2 (the add screen's page
 * effect), 3 (its file kinds), 6, 7 and 8, the default branch handling kind 7; the others are in
 * BackgroundActionCases. firstArg and secondArg are fixed at construction. Kinds 1, 5, 6 and 7 take
 * receiver from the value passed to create; the other kinds carry it over from this instance.
 */
public final class BackgroundAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; a kind none of them lists falls to
     * each switch's default branch.
     */
    public final int kind;
    /**
     * Not final because create assigns it after construction for the kinds that take the passed-in
     * value; the other kinds read what the five-argument constructor stored.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Leaves receiver null, so create must assign it straight after construction for the kinds
     * built this way.
     */
    public BackgroundAction(Object firstArg, Object secondArg, Continuation continuation, int kind) {
        // Arity 2 matches Function2, the receiver value plus the continuation.
        super(2, continuation);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Used where the receiver is already known and is carried across create unchanged.
     */
    public BackgroundAction(Object receiver, Object firstArg, Object secondArg, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Every branch builds a new instance through create instead of running this one, so the
        // captured arguments are copied into it.
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) input;
                ((BackgroundAction) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TorrentDownloaderService service = (TorrentDownloaderService) input;
                ((BackgroundAction) create(service, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) input;
                ((BackgroundAction) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) input;
                ((BackgroundAction) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                TorrentDownloaderService service = (TorrentDownloaderService) input;
                ((BackgroundAction) create(service, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // Returns invokeSuspend's value, the torrent list or null, where every other branch
            // discards it and returns Unit.
            case 8: {
                CoroutineScope scope = (CoroutineScope) input;
                return ((BackgroundAction) create(scope, (Continuation) continuation)).invokeSuspend(unit);
            }
            // Reached for kind 7 and for any kind not listed above, so the input must be the
            // torrent service.
            default: {
                TorrentDownloaderService service = (TorrentDownloaderService) input;
                ((BackgroundAction) create(service, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                return new BackgroundAction((AssetManager) this.receiver, (MutableState) firstArg, (MutableState) secondArg, continuation, 0);
            case 1: {
                BackgroundAction backgroundAction = new BackgroundAction((CheckBox) firstArg, (ActivityTorrentStatus) secondArg, continuation, 1);
                backgroundAction.receiver = value;
                return backgroundAction;
            }
            case 2:
                return new BackgroundAction((TorrentStateLoaded) this.receiver, (PagerState) firstArg, (CoroutineScope) secondArg, continuation, 2);
            case 3:
                return new BackgroundAction((TorrentDetailViewModel) this.receiver, (TorrentStateInactive) firstArg, (EnumSet) secondArg, continuation, 3);
            case 6: {
                BackgroundAction backgroundAction3 = new BackgroundAction((CheckBox) firstArg, (MainActivity) secondArg, continuation, 6);
                backgroundAction3.receiver = value;
                return backgroundAction3;
            }
            case 8:
                return new BackgroundAction((TorrentDownloaderService) this.receiver, (TorrentListViewModel) firstArg, (List) secondArg, continuation, 8);
            // Any kind not listed is rebuilt as kind 7, so its invokeSuspend runs the default
            // branch with the confirmation dialog.
            default: {
                BackgroundAction backgroundAction4 = new BackgroundAction((MainActivity) firstArg, (String) secondArg, continuation, 7);
                backgroundAction4.receiver = value;
                return backgroundAction4;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int kind = this.kind;
            List result = null;
            Unit unit = Unit.INSTANCE;
            Object firstArg = this.firstArg;
            Object secondArg = this.secondArg;
            switch (kind) {
                case 0: {
                    // Rethrows if the resumed value carries a failure; every branch does this
                    // before its own work.
                    ResultKt.throwOnFailure(obj);
                    AssetManager assetManager = (AssetManager) this.receiver;
                    InputStream open = assetManager.open("lic/libtorrent_lic");
                    // The buffer is sized from available() and filled by one read call; a count
                    // that differs is only logged, and decoding goes ahead with the whole buffer.
                    int available = open.available();
                    byte[] bArr = new byte[available];
                    if (open.read(bArr) != available) {
                        Log.w("AboutPreferenceScreen", "libtorrent_lic file not read fully");
                    }
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    ((MutableState) firstArg).setValue(new String(bArr, charset));
                    InputStream open2 = assetManager.open("lic/openssl_lic");
                    int available2 = open2.available();
                    byte[] bArr2 = new byte[available2];
                    if (open2.read(bArr2) != available2) {
                        Log.w("AboutPreferenceScreen", "openssl_lic file not read fully");
                    }
                    ((MutableState) secondArg).setValue(new String(bArr2, charset));
                    return unit;
                }
                case 1: {
                    TorrentDownloaderService service = (TorrentDownloaderService) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // The checkbox's checked state is passed as removeTorrent's flag.
                    service.removeTorrent(((CheckBox) firstArg).isChecked());
                    Activity activity = (ActivityTorrentStatus) secondArg;
                    Toast.makeText(activity, R.string.torrent_remove_success, Toast.LENGTH_LONG).show();
                    // Result code 1 is set before finish so that the activity that started this
                    // screen receives it.
                    activity.setResult(1);
                    activity.finish();
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    TorrentStateLoaded statusState = (TorrentStateLoaded) this.receiver;
                    // Compares the selected tab's position with the pager's page: ordinal 2
                    // against page 0 launches a StatusUpdateCoroutine in secondArg's scope, while
                    // equal values do nothing.
                    int ordinal = statusState.selectedTab.ordinal();
                    PagerState st = (PagerState) firstArg;
                    if (ordinal != st.getCurrentPage()) {
                        CoroutineLauncher.launch((CoroutineScope) secondArg, null, new StatusUpdateCoroutine(st, statusState, null, 2), 3);
                    }
                    return unit;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    Application application = ((TorrentDetailViewModel) this.receiver).application;
                    TorrentStateInactive file = (TorrentStateInactive) firstArg;
                    EnumSet categories = (EnumSet) secondArg;
                    // Takes the application from the view model and passes it with the file entry
                    // and the category set to the static helper.
                    TorrentDetailViewModel.addCategories(application, file, categories);
                    return unit;
                }
                case 6: {
                    TorrentDownloaderService service = (TorrentDownloaderService) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // The checkbox is read and the count taken before removeCheckedTorrents, so
                    // the logged event holds the number checked before removal, with the delete
                    // flag alongside.
                    boolean isChecked = ((CheckBox) firstArg).isChecked();
                    MainActivity mainActivity = (MainActivity) secondArg;
                    ActivityDialog activityDialog = new ActivityDialog(mainActivity, 1);
                    int checkedTorrentsCount = service.getLibtorrent().getCheckedTorrentsCount();
                    Bundle bundle = new Bundle();
                    bundle.putInt("checked_torrents_count", checkedTorrentsCount);
                    bundle.putBoolean("delete_data", isChecked);
                    service.getAnalytics().logEvent("remove_checked_torrents", bundle);
                    // The status update is scheduled before removal, and the kind 1 ActivityDialog
                    // is run later through the service's launchAction rather than here.
                    service.scheduleStatusUpdate();
                    service.getLibtorrent().removeCheckedTorrents(isChecked);
                    service.launchAction((Function2) (scope, continuation) -> { activityDialog.run(); return unit; });
                    return unit;
                }
                case 8: {
                    TorrentListViewModel this_launchUpdates = (TorrentListViewModel) firstArg;
                    ResultKt.throwOnFailure(obj);
                    TorrentDownloaderService service = (TorrentDownloaderService) this.receiver;
                    SmallTorrentStatus[] torrentStatus;
                    // The list is fetched only once the session is set up. Otherwise the result
                    // stays null.
                    if (TorrentDownloaderService.sessionSetUp) {
                        torrentStatus = service.getLibtorrent().getTorrentListStatus();
                    } else {
                        torrentStatus = null;
                    }
                    // A null list, left null when the session is not set up, ends this branch with
                    // null.
                    if (torrentStatus != null) {
                        // Copies into a mutable ArrayList; an empty array skips the scan and the
                        // empty list is returned.
                        ArrayList asList = new ArrayList(Arrays.asList(torrentStatus));
                        checkRecent: {
                            if (!asList.isEmpty() && !asList.isEmpty()) {
                                int size = asList.size();
                                int i4 = 0;
                                Object item;
                                // Stop at the first torrent whose state is 0; none found means the new list is used
                                do {
                                    if (i4 >= size) {
                                        break checkRecent;
                                    }
                                    item = asList.get(i4);
                                    i4++;
                                } while (((SmallTorrentStatus) item).getOnlyState() != 0);
                                // Reached only when some torrent has state 0: for states 3, 0 and
                                // 5 the scan stops at index 1. Passing this check with 10 queues a
                                // QueueCoroutine in the view model's scope.
                                if (RawValues.elapsedBelow(this_launchUpdates.appScope, 10)) {
                                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this_launchUpdates), null, new QueueCoroutine(this_launchUpdates, null, 0), 3);
                                }
                                // When this check with 2 holds, the earlier list in secondArg is
                                // returned and the new one dropped; otherwise control leaves the
                                // labelled block and the new list is used.
                                if (RawValues.elapsedBelow(this_launchUpdates.appScope, 2)) {
                                    return (List) secondArg;
                                }
                            }
                        }
                        result = asList;
                    }
                    return result;
                }
                default: {
                    TorrentDownloaderService service = (TorrentDownloaderService) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    int checkedTorrentsCount = service.getLibtorrent().getCheckedTorrentsCount();
                    MainActivity this_run = (MainActivity) firstArg;
                    // With no torrents checked the dialog is skipped and up navigation is shown
                    // instead.
                    if (checkedTorrentsCount == 0) {
                        this_run.showUpNavigation();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this_run);
                        View inflate = View.inflate(this_run, R.layout.delete_data_checkbox, null);
                        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.delete_data);
                        ((TextView) inflate.findViewById(R.id.delete_message)).setText(Html.fromHtml((String) secondArg));
                        // One listener of kind 2, given the activity and the checkbox, serves both
                        // buttons.
                        DeleteDataClickListener listener = new DeleteDataClickListener(this_run, checkBox, 2);
                        builder.setPositiveButton(android.R.string.ok, listener);
                        builder.setNegativeButton(android.R.string.cancel, listener);
                        // The dialog message joins two string resources with a single space.
                        String message = ComposeKeyValue.concat(service.getResources().getString(R.string.remove_sure), " ",
                                service.getResources().getString(R.string.torrents_will_begone));
                        builder.setMessage(message);
                        builder.setView(inflate);
                        builder.create().show();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from the asset reads, is rethrown as
            // the same object and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original object is thrown even when it
        // is a checked exception.
        throw (T) thrown;
    }
}
