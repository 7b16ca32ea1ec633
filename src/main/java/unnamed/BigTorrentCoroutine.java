/*
 * Runs one of eight service actions on the details pane's torrent, each instance being a coroutine
 * body whose id picks the branch in v. g builds a fresh instance through t, which copies the
 * activity and the id and stores the service in L$0. It then runs v on that instance with Unit and
 * discards v's result. v reads the service back from L$0. Most branches queue their work on the
 * service's workerExecutor instead of running it on the calling thread, while the save, share and
 * remove branches open UI from the captured activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.welvano.flud.Libtorrent;
import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class holds eight coroutine bodies, chosen by $r8$classId. Each receives the
 * TorrentDownloaderService as its argument (stored in L$0) and acts on the captured MainActivity:
 * the details pane's actions on its torrent (the engine's big torrent): 1 resume, 2 pause (built by
 * nothing in the tree: the pane's button pauses and resumes through SwitchTask 19), 3 force
 * recheck, 4 force reannounce, 5 share its magnet link, 7 (default) the remove dialog; 6 makes the
 * first torrent the pane's after the initial load; 0 saves its .torrent file: with file access the
 * in-app save-to-folder dialog (the pane's saveLocationState, ComposableSlot 2), else the system's
 * folder picker (MainActivity's activityCallbacks, the folder then MultiLambda 1).
 */
public final class BigTorrentCoroutine extends e33 {
    /**
     * Holds the TorrentDownloaderService argument; t sets it right after construction and v casts
     * it back.
     */
    public Object L$0;
    /**
     * Picks the branch in g, t and v; t turns any id outside 0 to 6 into 7, so the default body
     * always runs with id 7.
     */
    public final int $r8$classId;
    public final MainActivity this$0;

    public BigTorrentCoroutine(MainActivity mainActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = mainActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int $r8$classId = this.$r8$classId;
    Unit unit = Unit.INSTANCE;
    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) obj;
    Continuation continuation = (Continuation) obj2;
    // Every branch does the same thing, so whatever the id, g starts a new copy of this body and
    // returns Unit, never v's result.
    switch ($r8$classId) {
        case 0:
            ((BigTorrentCoroutine) t(continuation, torrentDownloaderService)).v(unit);
            break;
        case 1:
            ((BigTorrentCoroutine) t(continuation, torrentDownloaderService)).v(unit);
            break;
        case 2:
            ((BigTorrentCoroutine) t(continuation, torrentDownloaderService)).v(unit);
            break;
        case 3:
            ((BigTorrentCoroutine) t(continuation, torrentDownloaderService)).v(unit);
            break;
        case 4:
            ((BigTorrentCoroutine) t(continuation, torrentDownloaderService)).v(unit);
            break;
        case 5:
            ((BigTorrentCoroutine) t(continuation, torrentDownloaderService)).v(unit);
            break;
        case 6:
            ((BigTorrentCoroutine) t(continuation, torrentDownloaderService)).v(unit);
            break;
        default:
            ((BigTorrentCoroutine) t(continuation, torrentDownloaderService)).v(unit);
            break;
    }
    return unit;
}

    @Override
    public final Continuation t(Continuation continuation, Object obj) {
        int $r8$classId = this.$r8$classId;
    MainActivity mainActivity = this.this$0;
    // Each call builds a new instance rather than reusing this one, so one BigTorrentCoroutine can
    // be started any number of times.
    switch ($r8$classId) {
        case 0:
            BigTorrentCoroutine bigTorrentCoroutine = new BigTorrentCoroutine(mainActivity, continuation, 0);
            // L$0 is assigned after construction because the constructor has no parameter for the
            // argument.
            bigTorrentCoroutine.L$0 = obj;
            return bigTorrentCoroutine;
        case 1:
            BigTorrentCoroutine bigTorrentCoroutine2 = new BigTorrentCoroutine(mainActivity, continuation, 1);
            bigTorrentCoroutine2.L$0 = obj;
            return bigTorrentCoroutine2;
        case 2:
            BigTorrentCoroutine bigTorrentCoroutine3 = new BigTorrentCoroutine(mainActivity, continuation, 2);
            bigTorrentCoroutine3.L$0 = obj;
            return bigTorrentCoroutine3;
        case 3:
            BigTorrentCoroutine bigTorrentCoroutine4 = new BigTorrentCoroutine(mainActivity, continuation, 3);
            bigTorrentCoroutine4.L$0 = obj;
            return bigTorrentCoroutine4;
        case 4:
            BigTorrentCoroutine bigTorrentCoroutine5 = new BigTorrentCoroutine(mainActivity, continuation, 4);
            bigTorrentCoroutine5.L$0 = obj;
            return bigTorrentCoroutine5;
        case 5:
            BigTorrentCoroutine bigTorrentCoroutine6 = new BigTorrentCoroutine(mainActivity, continuation, 5);
            bigTorrentCoroutine6.L$0 = obj;
            return bigTorrentCoroutine6;
        case 6:
            BigTorrentCoroutine bigTorrentCoroutine7 = new BigTorrentCoroutine(mainActivity, continuation, 6);
            bigTorrentCoroutine7.L$0 = obj;
            return bigTorrentCoroutine7;
        default:
            BigTorrentCoroutine bigTorrentCoroutine8 = new BigTorrentCoroutine(mainActivity, continuation, 7);
            bigTorrentCoroutine8.L$0 = obj;
            return bigTorrentCoroutine8;
    }
}

    @Override
    public final Object v(Object obj) {
        int $r8$classId = this.$r8$classId;
    Unit unit = Unit.INSTANCE;
    MainActivity mainActivity = this.this$0;
    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.L$0;
    switch ($r8$classId) {
        case 0:
            // Rethrows if the body was resumed with a failure, before any side effect happens.
            ResultKt.throwOnFailure(obj);
            // Without metadata the branch only shows a long toast and stops, opening neither
            // dialog nor picker.
            if (!torrentDownloaderService.getLibtorrent().getBigTorrentHasMetadata()) {
                Toast.makeText(torrentDownloaderService, R.string.metadata_not_downloaded, Toast.LENGTH_LONG).show();
                return unit;
            }
            // When canUseDefaultSavePath passes, the in-app dialog is opened by publishing
            // Pair(TRUE, default path) to saveLocationState; a null preferenceStore makes this a
            // no-op.
            if (EnvironmentHelpers.canUseDefaultSavePath(torrentDownloaderService)) {
                PreferenceStore preferenceStore = mainActivity.preferenceStore;
                if (preferenceStore != null) {
                    String str = TorrentDownloaderService.defaultSavePath;
                    str.getClass();
                    MutableStateFlow mutableFlow = preferenceStore.saveLocationState;
                    Object value;
                    // The compareAndSet loop retries while another writer changes the flow between
                    // read and write; the new value does not depend on the old one, so the outcome
                    // equals a plain assignment.
                    do {
                        value = mutableFlow.getValue();
                    } while (!mutableFlow.compareAndSet(value, new Pair(Boolean.TRUE, str)));
                    return unit;
                }
                return unit;
            }
            // Otherwise the system picker starts from the stored save_path preference, or from the
            // default path when none is stored; MultiLambda is the callback choosePath receives.
            String string = PreferencesProvider.getPreferences(mainActivity).getString("save_path", null);
            if (string == null) {
                string = TorrentDownloaderService.defaultSavePath;
            }
            mainActivity.activityCallbacks.choosePath(string, new MultiLambda(mainActivity, torrentDownloaderService));
            return unit;
        case 1: {
            ResultKt.throwOnFailure(obj);
            // prepareResume runs on the calling thread before task 8 is submitted, so it has
            // finished before the worker can pick the task up.
            torrentDownloaderService.prepareResume();
            ScheduledExecutorService executor = torrentDownloaderService.workerExecutor;
            // getClass throws NullPointerException on a null executor, whereas the recheck and
            // reannounce branches skip quietly in that case.
            executor.getClass();
            executor.submit(new TorrentServiceTask(torrentDownloaderService, 8));
            return unit;
        }
        case 2: {
            ResultKt.throwOnFailure(obj);
            ScheduledExecutorService executor = torrentDownloaderService.workerExecutor;
            executor.getClass();
            executor.submit(new TorrentServiceTask(torrentDownloaderService, 9));
            ScheduledExecutorService executor2 = torrentDownloaderService.workerExecutor;
            executor2.getClass();
            Libtorrent libtorrent = torrentDownloaderService.getLibtorrent();
            // AlertPoller 9 (the alerts after a pause) is queued after the pause, with a delay
            // of 100 ms.
            Tasks.scheduleOn(executor2, new AlertPoller(libtorrent, 9), 100L, TimeUnit.MILLISECONDS);
            return unit;
        }
        case 3: {
            ResultKt.throwOnFailure(obj);
            ScheduledExecutorService executor = torrentDownloaderService.workerExecutor;
            // A null executor makes the recheck a no-op with no message to the user.
            if (executor != null) {
                executor.submit(new TorrentServiceTask(torrentDownloaderService, 10));
            }
            return unit;
        }
        case 4: {
            ResultKt.throwOnFailure(obj);
            ScheduledExecutorService executor = torrentDownloaderService.workerExecutor;
            if (executor != null) {
                // the pane's torrent is reannounced
                executor.submit(() -> torrentDownloaderService.getLibtorrent().forceBigTorrentReannounce());
            }
            return unit;
        }
        case 5: {
            ResultKt.throwOnFailure(obj);
            // A null magnet URI skips sharing without any feedback.
            String bigTorrentMagnetUri = torrentDownloaderService.getLibtorrent().getBigTorrentMagnetUri();
            if (bigTorrentMagnetUri != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", bigTorrentMagnetUri);
                intent.putExtra("android.intent.extra.TITLE", torrentDownloaderService.getLibtorrent().getBigTorrentName());
                // The chooser asks for a target each time; its title comes from share_magnet_uri,
                // and the torrent name travels as EXTRA_TITLE next to the URI text.
                Intent chooser = Intent.createChooser(intent, torrentDownloaderService.getString(R.string.share_magnet_uri));
                // If no activity can handle the chooser, the exception is swallowed and nothing is
                // shown.
                try {
                    mainActivity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                }
            }
            return unit;
        }
        case 6:
            ResultKt.throwOnFailure(obj);
            // The SHA-1 is filled in only once. The pane shows the torrent (MainActivityCoroutine 7,
            // whose body exists nowhere) only when a new non-null value was stored.
            if (torrentDownloaderService.getBigTorrentSha1() == null) {
                String sha1 = torrentDownloaderService.getLibtorrent().getSha1(0);
                if (sha1 != null) {
                    torrentDownloaderService.setBigTorrentSha1(sha1);
                    mainActivity.preferenceStore.setTorrent(sha1);
                }
            }
            return unit;
        default:
            ResultKt.throwOnFailure(obj);
            // Builds the remove confirmation: an inflated checkbox layout whose message line shows
            // the torrent name, under a title joined from two strings with one space between them.
            AlertDialog.Builder deleteDataDialogBuilder = new AlertDialog.Builder(mainActivity);
            View inflate = View.inflate(mainActivity, R.layout.delete_data_checkbox, null);
            CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.delete_data);
            ((TextView) inflate.findViewById(R.id.delete_message)).setText(torrentDownloaderService.getLibtorrent().getBigTorrentName());
            // The same listener object handles both OK and Cancel; it is given the CheckBox itself
            // rather than its current state, so it sees whatever the user ticks before clicking.
            RemoveConfirmListener removeConfirmListener = new RemoveConfirmListener(torrentDownloaderService, checkBox, mainActivity);
            deleteDataDialogBuilder.setPositiveButton(android.R.string.ok, removeConfirmListener);
            deleteDataDialogBuilder.setNegativeButton(android.R.string.cancel, removeConfirmListener);
            String h = ComposeKeyValue.concat(torrentDownloaderService.getResources().getString(R.string.remove_this), " ", torrentDownloaderService.getResources().getString(R.string.torrents_will_begone));
            deleteDataDialogBuilder.setTitle(h);
            deleteDataDialogBuilder.setView(inflate);
            deleteDataDialogBuilder.create().show();
            return unit;
    }
}
}
