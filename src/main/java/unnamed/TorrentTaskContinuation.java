/*
 * Runs short background jobs for the torrent app as coroutine bodies, and an integer task id picks
 * which job runs. The caller builds an instance; g (or t followed by v) then makes a fresh copy
 * bound to the completion and param and runs its body once. None of the branches in v suspends, so
 * each finishes within that one call. Most branches publish results into MutableStateFlow fields
 * through compare-and-set loops, hand work to the service's workerExecutor, or read files and
 * preferences. Any Throwable, checked or not, leaves v unwrapped.
 */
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
import com.welvano.flud.database.entities.TorrentDatabaseInfo;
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

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class carries 22 separate suspended tasks. taskId picks the branch in t, g and v, so the
 * subject and argument types each branch casts to must match what its creator passed. Ids above 20
 * all fall to the default branch, which reads subject as TorrentDownloaderService and argument as
 * TorrentDatabaseInfo. The tasks R8 merged in from libraries (9, 10, 13, 16, 17, 18) are in
 * TorrentTaskContinuationCases; 11 is the in-app file browser's listing.
 */
public final class TorrentTaskContinuation extends e33 {
    /**
     * Chooses the branch in t, g and v, and is copied unchanged into every instance t builds,
     * except ids with no case of their own.
     */
    public final int taskId;
    public final Object argument;
    /**
     * Not final, because tasks 3, 4, 8 and 15 are built without a subject and have it set
     * afterwards from the param given to t.
     */
    public Object subject;

    /**
     * Leaves subject null. The t branches for 3, 4, 8 and 15 use this form and then assign subject
     * from param.
     */
    public TorrentTaskContinuation(int taskId, Continuation continuation, Object argument) {
        super(2, continuation);
        this.taskId = taskId;
        this.argument = argument;
    }

    /**
     * Fixes taskId at 1, so only the path-loading branch of v can run on an instance built here.
     */
    public TorrentTaskContinuation(TorrentDetailViewModel viewModel, Continuation continuation, String path) {
        super(2, continuation);
        this.taskId = 1;
        this.argument = path;
        this.subject = viewModel;
    }

    public TorrentTaskContinuation(Object subject, Object argument, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Continuation t(Continuation completion, Object param) {
        Object argument = this.argument;
        switch (this.taskId) {
            case 0:
                return new TorrentTaskContinuation((TorrentDetailViewModel) this.subject, (Uri) argument, completion, 0);
            case 1:
                // Uses the path constructor, which sets id 1 itself, unlike case 0 just above,
                // which uses the four-argument form.
                return new TorrentTaskContinuation((TorrentDetailViewModel) this.subject, completion, (String) argument);
            case 2:
                return new TorrentTaskContinuation((PreferenceStore) this.subject, (TorrentDownloaderService) argument, completion, 2);
            case 3: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(3, completion, (PeerAddress[]) argument);
                // The param of t becomes the subject here. g passes a TorrentDownloaderService for
                // this id, and v reads it back as that type.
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
            case 11:
                return new TorrentTaskContinuation((FileBrowserViewModel) this.subject, (File) argument, completion, 11);
            case 12:
                return new TorrentTaskContinuation((Context) this.subject, (SharedPreferences) argument, completion, 12);
            case 14:
                return new TorrentTaskContinuation((MainActivity) this.subject, (String) argument, completion, 14);
            case 15: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(15, completion, (String[]) argument);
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
        Unit unit = Unit.INSTANCE;
        switch (this.taskId) {
            case 0:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            case 1:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            case 2:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            case 3:
                ((TorrentTaskContinuation) t((Continuation) completion, (TorrentDownloaderService) param)).v(unit);
                return unit;
            case 4:
                ((TorrentTaskContinuation) t((Continuation) completion, (TorrentDownloaderService) param)).v(unit);
                return unit;
            case 5:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            case 6:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            case 7:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            case 8:
                ((TorrentTaskContinuation) t((Continuation) completion, (TorrentDownloaderService) param)).v(unit);
                return unit;
            case 11:
                // Unlike the other branches, returns what v produced: the File[] from listFiles,
                // which is null when the path is not a readable directory.
                return ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
            case 12:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            case 14:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            case 15:
                ((TorrentTaskContinuation) t((Continuation) completion, (TorrentDownloaderService) param)).v(unit);
                return unit;
            case 19:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            case 20:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
            default:
                ((TorrentTaskContinuation) t((Continuation) completion, param)).v(unit);
                return unit;
        }
    }

    @Override
    public final Object v(Object outcome) {
        try {
            switch (this.taskId) {
                case 0: {
                    Unit unit = Unit.INSTANCE;
                    // Rethrows if outcome holds a failed Result. g always passes Unit, so on that
                    // path this does nothing.
                    ResultKt.throwOnFailure(outcome);
                    TorrentDetailViewModel viewModel = (TorrentDetailViewModel) this.subject;
                    // Reads the chosen content Uri through the view model's application
                    // ContentResolver, in 4096-byte chunks.
                    InputStream inputStream = viewModel.application.getContentResolver().openInputStream((Uri) this.argument);
                    try {
                        // openInputStream can return null. Turning that into FileNotFoundException
                        // sends it through the catch below, which rethrows it out of v.
                        if (inputStream == null) {
                            throw new FileNotFoundException();
                        }
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int total = 0;
                        while (true) {
                            int read = inputStream.read(buffer);
                            // read returns -1 at end of stream, and any result of zero or less
                            // ends the loop. Only then are the bytes gathered so far published.
                            if (read <= 0) {
                                MutableStateFlow fileState = viewModel.selectionRequest;
                                Object value;
                                // The loop reads the current value and retries until compareAndSet
                                // succeeds, so the new bytes replace whatever was there even if
                                // another writer raced in between.
                                do {
                                    value = fileState.getValue();
                                } while (!fileState.compareAndSet(value, outputStream.toByteArray()));
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                            // The size check runs after each chunk, so a source one byte over
                            // 20971520 still has its last chunk buffered. Such a source is never
                            // published to selectionRequest.
                            total += read;
                            // Torrent files larger than 20 MiB are rejected
                            if (total > 20971520L) {
                                MutableStateFlow statusState = viewModel.statusState;
                                Object value;
                                do {
                                    value = statusState.getValue();
                                } while (!statusState.compareAndSet(value, new TorrentStateInvalid(LinkError.FILE_TOO_BIG)));
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        // On failure the stream is closed through closeFinally, which records a
                        // failure to close as suppressed on th. th itself then propagates.
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(inputStream, th);
                        }
                    }
                    // Reached after both a normal end of stream and a size rejection, so the
                    // stream is closed on either path.
                    inputStream.close();
                    return unit;
                }
                case 1: {
                    TorrentDetailViewModel viewModel = (TorrentDetailViewModel) this.subject;
                    MutableStateFlow statusState = viewModel.statusState;
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(outcome);
                    // Unlike case 0, the size is checked from the file length before any bytes are
                    // read, so an oversized file is never loaded into memory.
                    File file = new File((String) this.argument);
                    try {
                        // A missing file reports length 0, passes this check, and then makes
                        // readBytes throw FileNotFoundException. That exception is caught below
                        // and reported as ERROR_READING_TORRENT_FILE.
                        if (file.length() > 20971520L) {
                            Object value;
                            do {
                                value = statusState.getValue();
                            } while (!statusState.compareAndSet(value, new TorrentStateInvalid(LinkError.FILE_TOO_BIG)));
                        } else {
                            MutableStateFlow fileState = viewModel.selectionRequest;
                            Object value;
                            do {
                                value = fileState.getValue();
                            } while (!fileState.compareAndSet(value, FilesKt.readBytes(file)));
                        }
                    } catch (Exception e) {
                        // Only IOException and SecurityException become an error state. Any other
                        // exception is rethrown and leaves v.
                        if (!(e instanceof IOException) && !(e instanceof SecurityException)) {
                            throw e;
                        }
                        Object value;
                        do {
                            value = statusState.getValue();
                        } while (!statusState.compareAndSet(value, new TorrentStateInvalid(LinkError.ERROR_READING_TORRENT_FILE)));
                    }
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(outcome);
                    PreferenceStore preferenceStore = (PreferenceStore) this.subject;
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.argument;
                    // State and file progress are handed to CoroutineLauncher.launch as separate tasks 7 and 5. Those
                    // two fields are written by their own continuations, not in the order of the
                    // inline writes below.
                    Byte bigTorrentState = torrentDownloaderService.getLibtorrent().getBigTorrentState();
                    // Launches task 7 with the state value captured here, on the preference
                    // store's view model scope.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(preferenceStore), null, new TorrentTaskContinuation(preferenceStore, bigTorrentState, null, 7), 3);
                    // The progress array is read here, before the name and status below, but
                    // published by its own task 5.
                    float[] bigTorrentFileProgress = torrentDownloaderService.getLibtorrent().getBigTorrentFileProgress(null);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(preferenceStore), null, new TorrentTaskContinuation(preferenceStore, bigTorrentFileProgress, null, 5), 3);
                    MutableStateFlow nameState = preferenceStore.nameState;
                    Object nameValue;
                    do {
                        nameValue = nameState.getValue();
                    } while (!nameState.compareAndSet(nameValue, torrentDownloaderService.getLibtorrent().getBigTorrentName()));
                    MutableStateFlow statusState = preferenceStore.statusState;
                    Object statusValue;
                    do {
                        statusValue = statusState.getValue();
                    } while (!statusState.compareAndSet(statusValue, torrentDownloaderService.getLibtorrent().getBigTorrentStatus()));
                    MutableStateFlow detailsState = preferenceStore.detailsState;
                    Object detailsValue;
                    do {
                        detailsValue = detailsState.getValue();
                    } while (!detailsState.compareAndSet(detailsValue, torrentDownloaderService.getLibtorrent().getBigTorrentDetails()));
                    MutableStateFlow peersState = preferenceStore.peersState;
                    Object peersValue;
                    SnapshotStateList peers;
                    // A new SnapshotStateList is built on every pass of the loop, so a retry asks
                    // libtorrent for peer info again. A null array stores null in peersState, not
                    // an empty list.
                    do {
                        peersValue = peersState.getValue();
                        PeerInfo[] bigPeerInfo = torrentDownloaderService.getLibtorrent().getBigPeerInfo();
                        if (bigPeerInfo != null) {
                            peers = new SnapshotStateList();
                            List peerList = Arrays.asList(bigPeerInfo);
                            peers.addAll(peerList);
                        } else {
                            peers = null;
                        }
                    } while (!peersState.compareAndSet(peersValue, peers));
                    MutableStateFlow trackersState = preferenceStore.trackersState;
                    Object trackersValue;
                    SnapshotStateList trackers;
                    // Same pattern as peers: rebuilt on each retry, and null when
                    // getBigTrackerInfo returns null.
                    do {
                        trackersValue = trackersState.getValue();
                        TrackerInfo[] bigTrackerInfo = torrentDownloaderService.getLibtorrent().getBigTrackerInfo();
                        if (bigTrackerInfo != null) {
                            trackers = new SnapshotStateList();
                            List trackerList = Arrays.asList(bigTrackerInfo);
                            trackers.addAll(trackerList);
                        } else {
                            trackers = null;
                        }
                    } while (!trackersState.compareAndSet(trackersValue, trackers));
                    MutableStateFlow pieceProgressState = preferenceStore.pieceProgressState;
                    Object pieceProgressValue;
                    // Last write of the snapshot. Every flow above except file progress and
                    // torrent state has been updated by the time this branch returns.
                    do {
                        pieceProgressValue = pieceProgressState.getValue();
                    } while (!pieceProgressState.compareAndSet(pieceProgressValue, torrentDownloaderService.getLibtorrent().getBigTorrentPieceProgressStatus()));
                    return Unit.INSTANCE;
                }
                case 3: {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    ResultKt.throwOnFailure(outcome);
                    PeerAddress[] peerAddresses = (PeerAddress[]) this.argument;
                    // Unlike tasks 4, 8 and 15, calls libtorrent directly on the coroutine's
                    // thread instead of going through workerExecutor.
                    torrentDownloaderService.getLibtorrent().addPeersToBigTorrent(peerAddresses);
                    return Unit.INSTANCE;
                }
                case 4: {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    ResultKt.throwOnFailure(outcome);
                    byte[] bytes = (byte[]) this.argument;
                    ScheduledExecutorService workerExecutor = torrentDownloaderService.workerExecutor;
                    // workerExecutor is set to null by task 20, so once that has run these bytes
                    // are dropped without error.
                    if (workerExecutor != null) {
                        workerExecutor.submit(new ServiceRunnable(9, torrentDownloaderService, bytes));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(outcome);
                    // Stores the same float[] instance that task 2 read from libtorrent, not a
                    // copy.
                    MutableStateFlow fileProgressState = ((PreferenceStore) this.subject).fileProgressState;
                    float[] fileProgress = (float[]) this.argument;
                    Object value;
                    do {
                        value = fileProgressState.getValue();
                    } while (!fileProgressState.compareAndSet(value, fileProgress));
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(outcome);
                    MutableStateFlow filesState = ((PreferenceStore) this.subject).filesState;
                    TorrentDataFile[] dataFiles = (TorrentDataFile[]) this.argument;
                    Object value;
                    do {
                        value = filesState.getValue();
                    } while (!filesState.compareAndSet(value, dataFiles));
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(outcome);
                    // Receives the Byte that task 2 captured before launching this task, so it may
                    // be older than the other fields task 2 wrote inline.
                    MutableStateFlow torrentState = ((PreferenceStore) this.subject).torrentState;
                    Byte state = (Byte) this.argument;
                    Object value;
                    do {
                        value = torrentState.getValue();
                    } while (!torrentState.compareAndSet(value, state));
                    return Unit.INSTANCE;
                }
                case 8: {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    ResultKt.throwOnFailure(outcome);
                    // Turns the List argument into a String[] before handing it to the worker
                    // thread.
                    String[] entries = (String[]) ((List) this.argument).toArray(new String[0]);
                    // Work is submitted only while getBigSha1 is non-null and an executor exists;
                    // otherwise the entries are dropped.
                    if (torrentDownloaderService.getLibtorrent().getBigSha1() != null && entries != null) {
                        ScheduledExecutorService workerExecutor = torrentDownloaderService.workerExecutor;
                        if (workerExecutor != null) {
                            workerExecutor.submit(new ServiceFilesRunnable(torrentDownloaderService, entries, 0));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultKt.throwOnFailure(outcome);
                    // With no hiddenFilter every entry is listed; otherwise only those the filter
                    // accepts.
                    FileFilter filter = ((FileBrowserViewModel) this.subject).hiddenFilter;
                    File directory = (File) this.argument;
                    if (filter != null) {
                        return directory.listFiles((FileFilter) filter);
                    }
                    return directory.listFiles();
                }
                case 12:
                    ResultKt.throwOnFailure(outcome);
                    // Notification channels exist only from API 26. Below that, or when no channel
                    // is returned, the stored play_notif_sound value is left unchanged.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Object systemService = ((Context) this.subject).getSystemService("notification");
                        NotificationChannel torrentCompletedChannel = NotificationChannels.getTorrentCompletedChannel((NotificationManager) systemService);
                        if (torrentCompletedChannel != null) {
                            // Importance 3 is IMPORTANCE_DEFAULT, the lowest level that makes a
                            // sound. A channel the user set to low importance therefore stores
                            // false.
                            boolean playSound = torrentCompletedChannel.getImportance() >= 3;
                            SharedPreferences sharedPreferences = (SharedPreferences) this.argument;
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("play_notif_sound", playSound);
                            editor.apply();
                        }
                    }
                    return Unit.INSTANCE;
                case 14: {
                    ResultKt.throwOnFailure(outcome);
                    // Touches ActivityTorrentStatus so that its static state is initialized
                    int classInit = ActivityTorrentStatus.CLASS_INIT;
                    MainActivity mainActivity = (MainActivity) this.subject;
                    ScopedStorageFactory scopedStorageFactory = mainActivity.storageFactory;
                    // A missing scopedStorageFactory is reported by name through
                    // Intrinsics.throwUninitializedPropertyAccessException, and this branch never
                    // continues past it.
                    if (scopedStorageFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scopedStorageFactory");
                        throw null;
                    }
                    // Reached only with a non-null factory; argument is the String that t cast
                    // when building this task.
                    EffectUtils.applySavePath(mainActivity, scopedStorageFactory, (String) this.argument);
                    return Unit.INSTANCE;
                }
                case 15: {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    ResultKt.throwOnFailure(outcome);
                    String[] entries = (String[]) this.argument;
                    ScheduledExecutorService workerExecutor = torrentDownloaderService.workerExecutor;
                    if (workerExecutor != null) {
                        // Same runnable type as task 8, but with 1 instead of 0 and without task
                        // 8's getBigSha1 check.
                        workerExecutor.submit(new ServiceFilesRunnable(torrentDownloaderService, entries, 1));
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    ResultKt.throwOnFailure(outcome);
                    ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.subject;
                    File file = (File) this.argument;
                    try {
                        // If et0.d throws, the stream is closed in the nested finally, and a
                        // failure there is added to th as suppressed.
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
                    // Normal path: closes the stream after et0.d has returned.
                    byteArrayInputStream.close();
                    return Unit.INSTANCE;
                }
                case 20: {
                    ResultKt.throwOnFailure(outcome);
                    try {
                        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.subject;
                        boolean terminated;
                        if (scheduledExecutorService != null) {
                            // awaitTermination returns true only once the executor has terminated
                            // after a shutdown. Otherwise it returns false after one second, and
                            // shutdownNow then interrupts any running tasks.
                            terminated = scheduledExecutorService.awaitTermination(1L, TimeUnit.SECONDS);
                        } else {
                            terminated = false;
                        }
                        if (!terminated && scheduledExecutorService != null) {
                            scheduledExecutorService.shutdownNow();
                        }
                    } catch (InterruptedException e) {
                        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.subject;
                        if (scheduledExecutorService != null) {
                            scheduledExecutorService.shutdownNow();
                        }
                        // Restores the interrupt flag cleared by InterruptedException, so later
                        // blocking calls on this thread still see the interrupt.
                        Thread.currentThread().interrupt();
                    }
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.argument;
                    // Clearing the field makes tasks 4, 8 and 15 stop submitting work to this
                    // service.
                    torrentDownloaderService.workerExecutor = null;
                    // Example: on API 30 with isBound false and shutdownComplete false, mayStop is
                    // false and the service keeps running. On API 25, an unbound service stops
                    // straight away.
                    boolean mayStop = Build.VERSION.SDK_INT < 26 || torrentDownloaderService.shutdownComplete;
                    if (!((TorrentDownloaderService) this.argument).isBound && mayStop) {
                        ((TorrentDownloaderService) this.argument).stopSelf();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(outcome);
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.subject;
                    // Formats the torrent_not_found string with the record's name and shows it as
                    // a long toast from the service context.
                    Toast.makeText(torrentDownloaderService, torrentDownloaderService.getResources().getString(R.string.torrent_not_found, ((TorrentDatabaseInfo) this.argument).name), Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws before returning, so the throw here is never reached. The
            // original Throwable, checked or not, leaves v unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked at run time, so no ClassCastException
        // occurs and thrown is rethrown as it is.
        throw (T) thrown;
    }
}
