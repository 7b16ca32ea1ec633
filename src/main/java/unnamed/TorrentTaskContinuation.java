package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.models.PeerAddress;
import com.welvano.flud.paid.R;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.libtorrent.PeerInfo;
import com.welvano.libtorrent.TorrentDataFile;
import com.welvano.libtorrent.TrackerInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class carries 22 separate suspended tasks. taskId picks the branch in t, g and v, so the
 * subject and argument types each branch casts to must match what its creator passed. Ids above 20
 * all fall to the default branch, which reads subject as TorrentDownloaderService and argument as
 * TorrentDatabaseInfo.
 */
public final class TorrentTaskContinuation extends e33 implements d21 {
    public final int taskId;
    public final Object argument;
    public Object subject;

    /**
     * Used where t fills in subject afterwards.
     */
    public TorrentTaskContinuation(int taskId, x70 continuation, Object argument) {
        super(2, continuation);
        this.taskId = taskId;
        this.argument = argument;
    }

    public TorrentTaskContinuation(TorrentDetailViewModel viewModel, x70 continuation, String path) {
        super(2, continuation);
        this.taskId = 1;
        this.argument = path;
        this.subject = viewModel;
    }

    /**
     * Argument order differs from the first constructor; taskId comes last here.
     */
    public TorrentTaskContinuation(Object subject, Object argument, x70 continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final x70 t(x70 completion, Object param) {
        Object argument = this.argument;
        switch (this.taskId) {
            case 0:
                return new TorrentTaskContinuation((TorrentDetailViewModel) this.subject, (Uri) argument, completion, 0);
            case 1:
                return new TorrentTaskContinuation((TorrentDetailViewModel) this.subject, completion, (String) argument);
            case 2:
                return new TorrentTaskContinuation((PreferenceStore) this.subject, (TorrentDownloaderService) argument, completion, 2);
            case 3: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(3, completion, (PeerAddress[]) argument);
                continuation.subject = param;
                return continuation;
            }
            case 4: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(4, completion, (byte[]) argument);
                continuation.subject = param;
                return continuation;
            }
            case 5:
                return new TorrentTaskContinuation((PreferenceStore) this.subject, (float[]) argument, completion, 5);
            case 6:
                return new TorrentTaskContinuation((PreferenceStore) this.subject, (TorrentDataFile[]) argument, completion, 6);
            case 7:
                return new TorrentTaskContinuation((PreferenceStore) this.subject, (Byte) argument, completion, 7);
            case 8: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(8, completion, (List) argument);
                continuation.subject = param;
                return continuation;
            }
            case 9: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(9, completion, (z90) argument);
                continuation.subject = param;
                return continuation;
            }
            case 10: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(10, completion, (yz2) argument);
                continuation.subject = param;
                return continuation;
            }
            case 11:
                return new TorrentTaskContinuation((FileBrowserViewModel) this.subject, (File) argument, completion, 11);
            case 12:
                return new TorrentTaskContinuation((Context) this.subject, (SharedPreferences) argument, completion, 12);
            case 13: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(13, completion, (lj1) argument);
                continuation.subject = param;
                return continuation;
            }
            case 14:
                return new TorrentTaskContinuation((MainActivity) this.subject, (String) argument, completion, 14);
            case 15: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(15, completion, (String[]) argument);
                continuation.subject = param;
                return continuation;
            }
            case 16:
                return new TorrentTaskContinuation((ArrayList) this.subject, (ey2) argument, completion, 16);
            case 17:
                return new TorrentTaskContinuation((o30) this.subject, (ij1) argument, completion, 17);
            case 18: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(18, completion, (Set) argument);
                continuation.subject = param;
                return continuation;
            }
            case 19:
                return new TorrentTaskContinuation((ByteArrayInputStream) this.subject, (File) argument, completion, 19);
            case 20:
                return new TorrentTaskContinuation((ScheduledExecutorService) this.subject, (TorrentDownloaderService) argument, completion, 20);
            default:
                return new TorrentTaskContinuation((TorrentDownloaderService) this.subject, (TorrentDatabaseInfo) argument, completion, 21);
        }
    }

    @Override
    public final Object g(Object param, Object completion) {
        oi3 unit = oi3.a;
        switch (this.taskId) {
            case 0:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 1:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 2:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 3:
                ((TorrentTaskContinuation) t((x70) completion, (TorrentDownloaderService) param)).v(unit);
                return unit;
            case 4:
                ((TorrentTaskContinuation) t((x70) completion, (TorrentDownloaderService) param)).v(unit);
                return unit;
            case 5:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 6:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 7:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 8:
                ((TorrentTaskContinuation) t((x70) completion, (TorrentDownloaderService) param)).v(unit);
                return unit;
            case 9:
                return ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
            case 10:
                return ((TorrentTaskContinuation) t((x70) completion, (yz2) param)).v(unit);
            case 11:
                return ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
            case 12:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 13:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 14:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 15:
                ((TorrentTaskContinuation) t((x70) completion, (TorrentDownloaderService) param)).v(unit);
                return unit;
            case 16:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 17:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 18:
                return ((TorrentTaskContinuation) t((x70) completion, (dx1) param)).v(unit);
            case 19:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 20:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            default:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
        }
    }

    @Override
    public final Object v(Object outcome) {
        try {
            switch (this.taskId) {
                case 0: {
                    oi3 unit = oi3.a;
                    gj3.C(outcome);
                    TorrentDetailViewModel viewModel = (TorrentDetailViewModel) this.subject;
                    // openInputStream can return null; that case is turned into
                    // FileNotFoundException just below.
                    InputStream inputStream = viewModel.application.getContentResolver().openInputStream((Uri) this.argument);
                    try {
                        if (inputStream == null) {
                            throw new FileNotFoundException();
                        }
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int total = 0;
                        while (true) {
                            int read = inputStream.read(buffer);
                            // End of stream publishes everything collected so far. A zero-length
                            // read also ends the loop here.
                            if (read <= 0) {
                                c03 fileState = viewModel.fileSelectionState;
                                Object value;
                                // Re-reads the current value and repeats until h accepts the swap
                                // from the value just read.
                                do {
                                    value = fileState.getValue();
                                } while (!fileState.h(value, outputStream.toByteArray()));
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                            // The limit is checked after each write, so at most 20 MiB plus one
                            // 4096-byte chunk is buffered before giving up. A partial read is
                            // never published, only the error.
                            total += read;
                            // Torrent files larger than 20 MiB are rejected
                            if (total > 20971520L) {
                                c03 statusState = viewModel.statusState;
                                Object value;
                                do {
                                    value = statusState.getValue();
                                } while (!statusState.h(value, new TorrentErrorState(TorrentErrorType.FILE_TOO_BIG)));
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            yw.n(inputStream, th);
                        }
                    }
                    // Only the normal path reaches this close; the failure path is handled in the
                    // catch above.
                    inputStream.close();
                    return unit;
                }
                case 1: {
                    TorrentDetailViewModel viewModel = (TorrentDetailViewModel) this.subject;
                    c03 statusState = viewModel.statusState;
                    oi3 unit = oi3.a;
                    gj3.C(outcome);
                    File file = new File((String) this.argument);
                    try {
                        // File.length() gives 0 for a missing file, so a missing file passes this
                        // check and reaches the read in the else branch.
                        if (file.length() > 20971520L) {
                            Object value;
                            do {
                                value = statusState.getValue();
                            } while (!statusState.h(value, new TorrentErrorState(TorrentErrorType.FILE_TOO_BIG)));
                        } else {
                            c03 fileState = viewModel.fileSelectionState;
                            Object value;
                            do {
                                value = fileState.getValue();
                            } while (!fileState.h(value, et0.j(file)));
                        }
                    } catch (Exception e) {
                        // Only IOException and SecurityException become
                        // ERROR_READING_TORRENT_FILE; any other exception propagates.
                        if (!(e instanceof IOException) && !(e instanceof SecurityException)) {
                            throw e;
                        }
                        Object value;
                        do {
                            value = statusState.getValue();
                        } while (!statusState.h(value, new TorrentErrorState(TorrentErrorType.ERROR_READING_TORRENT_FILE)));
                    }
                    return unit;
                }
                case 2: {
                    gj3.C(outcome);
                    PreferenceStore preferenceStore = (PreferenceStore) this.subject;
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.argument;
                    // State and file progress are handed to os3.A as separate tasks 7 and 5. Those
                    // two fields are written by their own continuations, not in the order of the
                    // inline writes below.
                    Byte bigTorrentState = torrentDownloaderService.getLibtorrent().getBigTorrentState();
                    os3.A(ga0.v(preferenceStore), null, new TorrentTaskContinuation(preferenceStore, bigTorrentState, null, 7), 3);
                    float[] bigTorrentFileProgress = torrentDownloaderService.getLibtorrent().getBigTorrentFileProgress(null);
                    os3.A(ga0.v(preferenceStore), null, new TorrentTaskContinuation(preferenceStore, bigTorrentFileProgress, null, 5), 3);
                    c03 nameState = preferenceStore.nameState;
                    Object nameValue;
                    do {
                        nameValue = nameState.getValue();
                    } while (!nameState.h(nameValue, torrentDownloaderService.getLibtorrent().getBigTorrentName()));
                    c03 statusState = preferenceStore.statusState;
                    Object statusValue;
                    do {
                        statusValue = statusState.getValue();
                    } while (!statusState.h(statusValue, torrentDownloaderService.getLibtorrent().getBigTorrentStatus()));
                    c03 detailsState = preferenceStore.detailsState;
                    Object detailsValue;
                    do {
                        detailsValue = detailsState.getValue();
                    } while (!detailsState.h(detailsValue, torrentDownloaderService.getLibtorrent().getBigTorrentDetails()));
                    c03 peersState = preferenceStore.peersState;
                    Object peersValue;
                    ey2 peers;
                    // libtorrent is queried inside the retry loop, so each retry publishes a fresh
                    // snapshot. A null array publishes null, not an empty list.
                    do {
                        peersValue = peersState.getValue();
                        PeerInfo[] bigPeerInfo = torrentDownloaderService.getLibtorrent().getBigPeerInfo();
                        if (bigPeerInfo != null) {
                            peers = new ey2();
                            List peerList = Arrays.asList(bigPeerInfo);
                            peers.addAll(peerList);
                        } else {
                            peers = null;
                        }
                    } while (!peersState.h(peersValue, peers));
                    c03 trackersState = preferenceStore.trackersState;
                    Object trackersValue;
                    ey2 trackers;
                    // Same rule as for peers: fresh query on every retry, and null stays null.
                    do {
                        trackersValue = trackersState.getValue();
                        TrackerInfo[] bigTrackerInfo = torrentDownloaderService.getLibtorrent().getBigTrackerInfo();
                        if (bigTrackerInfo != null) {
                            trackers = new ey2();
                            List trackerList = Arrays.asList(bigTrackerInfo);
                            trackers.addAll(trackerList);
                        } else {
                            trackers = null;
                        }
                    } while (!trackersState.h(trackersValue, trackers));
                    c03 pieceProgressState = preferenceStore.pieceProgressState;
                    Object pieceProgressValue;
                    do {
                        pieceProgressValue = pieceProgressState.getValue();
                    } while (!pieceProgressState.h(pieceProgressValue, torrentDownloaderService.getLibtorrent().getBigTorrentPieceProgressStatus()));
                    return oi3.a;
                }
                case 3: {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    gj3.C(outcome);
                    PeerAddress[] peerAddresses = (PeerAddress[]) this.argument;
                    torrentDownloaderService.getLibtorrent().addPeersToBigTorrent(peerAddresses);
                    return oi3.a;
                }
                case 4: {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    gj3.C(outcome);
                    byte[] bytes = (byte[]) this.argument;
                    DelegatingExecutorService workerExecutor = torrentDownloaderService.workerExecutor;
                    // When workerExecutor is null (task 20 clears it), the bytes are dropped
                    // without any error.
                    if (workerExecutor != null) {
                        workerExecutor.submit(new ServiceRunnable(9, torrentDownloaderService, bytes));
                    }
                    return oi3.a;
                }
                case 5: {
                    gj3.C(outcome);
                    c03 fileProgressState = ((PreferenceStore) this.subject).fileProgressState;
                    float[] fileProgress = (float[]) this.argument;
                    Object value;
                    do {
                        value = fileProgressState.getValue();
                    } while (!fileProgressState.h(value, fileProgress));
                    return oi3.a;
                }
                case 6: {
                    gj3.C(outcome);
                    c03 filesState = ((PreferenceStore) this.subject).filesState;
                    TorrentDataFile[] dataFiles = (TorrentDataFile[]) this.argument;
                    Object value;
                    do {
                        value = filesState.getValue();
                    } while (!filesState.h(value, dataFiles));
                    return oi3.a;
                }
                case 7: {
                    gj3.C(outcome);
                    c03 torrentState = ((PreferenceStore) this.subject).torrentState;
                    Byte state = (Byte) this.argument;
                    Object value;
                    do {
                        value = torrentState.getValue();
                    } while (!torrentState.h(value, state));
                    return oi3.a;
                }
                case 8: {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    gj3.C(outcome);
                    String[] entries = (String[]) ((List) this.argument).toArray(new String[0]);
                    // Work is submitted only while getBigSha1 is non-null and an executor exists;
                    // otherwise the entries are dropped.
                    if (torrentDownloaderService.getLibtorrent().getBigSha1() != null && entries != null) {
                        DelegatingExecutorService workerExecutor = torrentDownloaderService.workerExecutor;
                        if (workerExecutor != null) {
                            workerExecutor.submit(new ServiceFilesRunnable(torrentDownloaderService, entries, 0));
                        }
                    }
                    return oi3.a;
                }
                case 9: {
                    gj3.C(outcome);
                    g90 scope = (g90) this.subject;
                    z90 holder = (z90) this.argument;
                    // Takes the previous value out of holder.b, leaving it null, and hands that
                    // value to the new job.
                    hd1 previous = (hd1) holder.b.getAndSet(null);
                    AtomicReference reference = holder.b;
                    qz2 job = os3.A(scope, null, new y(previous, holder, null, 18), 3);
                    boolean started = true;
                    // The new job is stored only if the slot is still empty. If another value
                    // arrived meanwhile, the result is false and this job is not stored. A failed
                    // CAS that then reads null simply retries.
                    while (!reference.compareAndSet(null, job)) {
                        if (reference.get() != null) {
                            started = false;
                            break;
                        }
                    }
                    return Boolean.valueOf(started);
                }
                case 10: {
                    gj3.C(outcome);
                    yz2 current = (yz2) this.subject;
                    // True only when current is a bb0 whose a is at most the argument's a.
                    return Boolean.valueOf(current instanceof bb0 && current.a <= ((yz2) this.argument).a);
                }
                case 11: {
                    gj3.C(outcome);
                    FileEntryFilter filter = ((FileBrowserViewModel) this.subject).hiddenFilter;
                    File directory = (File) this.argument;
                    // Without a filter every entry is listed. listFiles returns null when the path
                    // is not a readable directory.
                    if (filter != null) {
                        return directory.listFiles((FileFilter) filter);
                    }
                    return directory.listFiles();
                }
                case 12:
                    gj3.C(outcome);
                    // Notification channels exist only from API 26; older versions leave the
                    // preference untouched.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Object systemService = ((Context) this.subject).getSystemService("notification");
                        NotificationChannel torrentCompletedChannel = NotificationChannels.getTorrentCompletedChannel((NotificationManager) systemService);
                        // With no such channel, the stored preference is left as it is.
                        if (torrentCompletedChannel != null) {
                            // 3 is NotificationManager.IMPORTANCE_DEFAULT, the lowest importance
                            // that makes a sound.
                            boolean playSound = torrentCompletedChannel.getImportance() >= 3;
                            SharedPreferences sharedPreferences = (SharedPreferences) this.argument;
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("play_notif_sound", playSound);
                            // apply writes the preference to disk asynchronously.
                            editor.apply();
                        }
                    }
                    return oi3.a;
                case 13: {
                    gj3.C(outcome);
                    g90 scope = (g90) this.subject;
                    lj1 lifecycleScope = (lj1) this.argument;
                    uj1 lifecycle = lifecycleScope.f;
                    // From INITIALIZED on, lifecycleScope is registered with lifecycle.a. Before
                    // that, g71.o is called on the scope's j() instead.
                    if (lifecycle.d.compareTo(ij1.INITIALIZED) >= 0) {
                        lifecycle.a(lifecycleScope);
                    } else {
                        g71.o(scope.j(), null);
                    }
                    return oi3.a;
                }
                case 14: {
                    gj3.C(outcome);
                    // Touches ActivityTorrentStatus so that its static state is initialized
                    int classInit = ActivityTorrentStatus.CLASS_INIT;
                    MainActivity mainActivity = (MainActivity) this.subject;
                    ScopedStorageFactory scopedStorageFactory = mainActivity.scopedStorageFactory;
                    // A missing scopedStorageFactory is reported by name through yw.I, and this
                    // branch never continues past it.
                    if (scopedStorageFactory == null) {
                        yw.I("scopedStorageFactory");
                        throw null;
                    }
                    EffectUtils.openTorrentStatus(mainActivity, scopedStorageFactory, (String) this.argument);
                    return oi3.a;
                }
                case 15: {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    gj3.C(outcome);
                    String[] entries = (String[]) this.argument;
                    DelegatingExecutorService workerExecutor = torrentDownloaderService.workerExecutor;
                    // With no executor the entries are dropped without error.
                    if (workerExecutor != null) {
                        workerExecutor.submit(new ServiceFilesRunnable(torrentDownloaderService, entries, 1));
                    }
                    return oi3.a;
                }
                case 16: {
                    gj3.C(outcome);
                    ArrayList items = (ArrayList) this.subject;
                    ey2 target = (ey2) this.argument;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        if (items.get(index) != null) {
                            dt0.q();
                            return null;
                        }
                        if (!target.contains(null)) {
                            target.add(null);
                        }
                    }
                    return oi3.a;
                }
                case 17: {
                    gj3.C(outcome);
                    o30 controller = (o30) this.subject;
                    // h is set before a() so that a() sees the new value.
                    controller.h = (ij1) this.argument;
                    controller.a();
                    return oi3.a;
                }
                case 18: {
                    gj3.C(outcome);
                    Iterable keys = (Iterable) ((dx1) this.subject).a().keySet();
                    ArrayList names = new ArrayList<>(a00.U(keys, 10));
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        names.add(((qd2) iterator.next()).a);
                    }
                    Set expected = (Set) this.argument;
                    // Migrate when all keys are requested or any requested key is still missing
                    boolean shouldMigrate = true;
                    // This is an identity check against hv2.a. Any other set migrates only when
                    // one of its keys is missing, so an empty expected collection yields false.
                    if (expected != hv2.a) {
                        shouldMigrate = false;
                        Iterable expectedKeys = expected;
                        if (!(expectedKeys instanceof Collection) || !((Collection) expectedKeys).isEmpty()) {
                            Iterator expectedIterator = expectedKeys.iterator();
                            while (expectedIterator.hasNext()) {
                                if (!names.contains((String) expectedIterator.next())) {
                                    shouldMigrate = true;
                                    break;
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(shouldMigrate);
                }
                case 19: {
                    gj3.C(outcome);
                    ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.subject;
                    File file = (File) this.argument;
                    try {
                        // The stream is closed on both paths. A close error during a failure is
                        // attached as suppressed to the original error.
                        et0.d(byteArrayInputStream, file);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            try {
                                byteArrayInputStream.close();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                        }
                    }
                    byteArrayInputStream.close();
                    return oi3.a;
                }
                case 20: {
                    gj3.C(outcome);
                    try {
                        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.subject;
                        boolean terminated;
                        if (scheduledExecutorService != null) {
                            // Waits at most one second.
                            terminated = scheduledExecutorService.awaitTermination(1L, TimeUnit.SECONDS);
                        } else {
                            terminated = false;
                        }
                        if (terminated) {
                            ((ScheduledExecutorService) this.subject).shutdownNow();
                        }
                    } catch (InterruptedException e) {
                        // On interrupt the executor is shut down at once, and the thread's
                        // interrupt flag is restored so callers still see it.
                        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.subject;
                        if (scheduledExecutorService != null) {
                            scheduledExecutorService.shutdownNow();
                        }
                        Thread.currentThread().interrupt();
                    }
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.argument;
                    // Clearing workerExecutor makes tasks 4, 8 and 15 stop submitting work.
                    torrentDownloaderService.workerExecutor = null;
                    // Below API 26 the service may stop at once; from API 26 it waits for
                    // shutdownComplete. It never stops while bound.
                    boolean mayStop = Build.VERSION.SDK_INT < 26 || torrentDownloaderService.shutdownComplete;
                    if (!((TorrentDownloaderService) this.argument).isBound && mayStop) {
                        ((TorrentDownloaderService) this.argument).stopSelf();
                    }
                    return oi3.a;
                }
                default: {
                    gj3.C(outcome);
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(torrentDownloaderService, torrentDownloaderService.getResources().getString(R.string.torrent_not_found, ((TorrentDatabaseInfo) this.argument).name), 1).show();
                    return oi3.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is. The declared
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
