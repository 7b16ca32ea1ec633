/*
 * Runs one of sixteen numbered service jobs, or a default job, against a TorrentDownloaderService.
 * Case 14 configures the torrent session and its storage paths, loads stored torrents and feeds,
 * registers receivers and starts periodic jobs; case 1 tears the session down and calls shutdown
 * on the worker executor. Case 14 schedules instances of this class for ids 4, 5, 6 and 13 on the
 * worker executor and starts id 7 on the service's IP filter thread, so those ids repeat only
 * after case 14 has run with a live executor. Cases share state through the service: the static
 * sessionSetUp flag, the pauseReasons bit 8 that cases 14 and 15 clear, and the activeTorrents and
 * seedingTorrents sets that case 5 reads and cases 1, 10 and 14 change. Every exception leaves run
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;

import com.welvano.flud.Libtorrent;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.database.entities.FeedDatabaseInfo;
import com.welvano.flud.database.entities.TorrentDatabaseInfo;
import com.welvano.flud.feeds.Feed;
import com.welvano.flud.feeds.FeedManager;
import com.welvano.flud.storage.StorageInterface;
import com.welvano.libtorrent.SessionStatus;
import com.welvano.libtorrent.SmallTorrentStatus;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Each instance holds a fixed job number and the service it acts on. run dispatches on that number
 * every time it is called, so one instance can be handed to an executor and repeated, as case 14
 * does for ids 4, 5, 6 and 13.
 */
public final class TorrentServiceTask implements Runnable {
    /**
     * Ids 0 to 15 each have their own case. Every other value, negatives included, falls to the
     * default case, which re-applies the current pause reasons.
     */
    public final int taskId;
    /**
     * The task keeps no state of its own; every case reads or writes this service's fields or the
     * service class's statics, so two instances with the same id act on the same data.
     */
    public final TorrentDownloaderService service;

    /**
     * Neither value is checked; a null service shows up only when run first dereferences it.
     */
    public TorrentServiceTask(TorrentDownloaderService service, int taskId) {
        this.taskId = taskId;
        this.service = service;
    }

    @Override
    public final void run() {
        // Every case sits inside this try, so any throwable from a case, checked or unchecked,
        // leaves run through sneakyThrow below without being wrapped.
        try {
            switch (this.taskId) {
                case 0: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // Only asks the engine to save resume data with both flags false; case 12
                    // passes (false, true) and the shutdown in case 1 passes true plus
                    // shutdownComplete.
                    this.service.getLibtorrent().saveAllResumeData(false, false);
                    return;
                }
                case 1: {
                    TorrentDownloaderService torrentDownloaderService = this.service;
                    // When the service is bound or still starting, shutdown is called off: the
                    // flag is cleared, the notification is redrawn and nothing is torn down. This
                    // return happens before the try below, so its finally block does not run.
                    if (torrentDownloaderService.isBound || torrentDownloaderService.starting) {
                        torrentDownloaderService.setShuttingDown(false);
                        torrentDownloaderService.updateNotification();
                        return;
                    }
                    // Read before the try so the finally block can shut this executor down and
                    // hand it to continuation 20 even when a teardown step throws. It may be null,
                    // and both uses allow that.
                    ScheduledExecutorService delegatingExecutorService = torrentDownloaderService.workerExecutor;
                    try {
                        // Flags and counters are reset and the notification redrawn first, so the
                        // notification shows the shutting-down flag before the slower steps below
                        // run.
                        torrentDownloaderService.setShuttingDown(true);
                        torrentDownloaderService.seedingTorrents.clear();
                        torrentDownloaderService.activeTorrents.clear();
                        torrentDownloaderService.activeOperationCount = 0;
                        torrentDownloaderService.canResume = false;
                        torrentDownloaderService.ready = true;
                        torrentDownloaderService.updateNotification();
                        try {
                            // Each receiver is removed in its own try, so one that is not
                            // registered (Context.unregisterReceiver then throws
                            // IllegalArgumentException) does not stop the others from being
                            // removed.
                            torrentDownloaderService.unregisterReceiver(torrentDownloaderService.connectivityReceiver);
                        } catch (IllegalArgumentException ignored) {
                        }
                        try {
                            LocalBroadcastManager.getInstance(torrentDownloaderService).unregisterReceiver(torrentDownloaderService.saveStatsTask);
                        } catch (IllegalArgumentException ignored) {
                        }
                        try {
                            torrentDownloaderService.unregisterReceiver(torrentDownloaderService.refreshTask);
                        } catch (IllegalArgumentException ignored) {
                        }
                        try {
                            torrentDownloaderService.unregisterReceiver(torrentDownloaderService.stopTask);
                        } catch (IllegalArgumentException ignored) {
                        }
                        // A null connection ends the try here with an exception, from
                        // throwUninitialized or from throw null, skipping every later teardown
                        // step; the finally block still runs and the exception then leaves run.
                        MediaScannerConnection mediaScannerConnection = torrentDownloaderService.mediaScannerConnection;
                        if (mediaScannerConnection == null) {
                            ExtensionsHelper.throwUninitialized("mediaScannerConnection");
                            throw null;
                        }
                        mediaScannerConnection.disconnect();
                        // The filter thread is asked to abort before join, and join blocks until
                        // that thread ends. An InterruptedException from join skips the rest of
                        // the try, runs the finally block and is rethrown by sneakyThrow.
                        Thread thread = torrentDownloaderService.ipFilterThread;
                        if (thread != null && thread.isAlive()) {
                            torrentDownloaderService.getLibtorrent().abortIPFiltering();
                            thread.join();
                        }
                        // Cleared whether or not a thread was running, so case 14 later finds
                        // either null or its own new thread.
                        torrentDownloaderService.ipFilterThread = null;
                        // The request queue and the file observer are each stopped only when
                        // present, then their fields are nulled either way.
                        RequestQueue activityCallbacks = torrentDownloaderService.torrentDownloader;
                        if (activityCallbacks != null) {
                            activityCallbacks.stop();
                        }
                        torrentDownloaderService.torrentDownloader = null;
                        FileObserver fileObserver = torrentDownloaderService.statusListener;
                        if (fileObserver != null) {
                            fileObserver.stopWatching();
                        }
                        torrentDownloaderService.statusListener = null;
                        // Passes 8, the same bit that cases 14 and 15 clear from pauseReasons.
                        // Metadata-only downloads are then removed and their removal awaited, so
                        // the resume-data save with its first flag true runs after those torrents
                        // are gone.
                        torrentDownloaderService.pauseSessionFor(8);
                        torrentDownloaderService.pauseAllServices();
                        torrentDownloaderService.getLibtorrent().removeAllMetadataDownloadTorrents();
                        torrentDownloaderService.getLibtorrent().waitForRemovingTorrentsWhileShuttingDown();
                        torrentDownloaderService.getLibtorrent().saveAllResumeData(true, torrentDownloaderService.shutdownComplete);
                        WifiManager.WifiLock wifiLock = torrentDownloaderService.wifiLock;
                        // The Wi-Fi lock is dereferenced with no null test; getClass throws
                        // NullPointerException when the field is null, ending the try. The wake
                        // lock is null-checked because case 14 creates it only when
                        // cpu_do_not_sleep is set.
                        wifiLock.getClass();
                        if (wifiLock.isHeld()) {
                            WifiManager.WifiLock wifiLock2 = torrentDownloaderService.wifiLock;
                            wifiLock2.getClass();
                            wifiLock2.release();
                        }
                        PowerManager.WakeLock wakeLock = torrentDownloaderService.wakeLock;
                        if (wakeLock != null && wakeLock.isHeld()) {
                            PowerManager.WakeLock wakeLock2 = torrentDownloaderService.wakeLock;
                            wakeLock2.getClass();
                            wakeLock2.release();
                        }
                        // Stats are saved first; then the session's downloaded and uploaded
                        // payload totals are copied into static bases, which stay set after this
                        // instance is gone. A null status leaves the previous bases untouched.
                        torrentDownloaderService.saveSessionStats();
                        SessionStatus sessionStatus = torrentDownloaderService.getLibtorrent().getSessionStatus();
                        if (sessionStatus != null) {
                            TorrentDownloaderService.sessionDownloadBase = sessionStatus.getDownloadedPayloadThisSession();
                            TorrentDownloaderService.sessionUploadBase = sessionStatus.getUploadedPayloadThisSession();
                        }
                    } finally {
                        // Runs whether the teardown finished or threw. After shutdown the executor
                        // accepts no new tasks, and case 14 checks isShutdown before scheduling
                        // its repeating jobs, so a later case 14 schedules none of them on this
                        // executor.
                        if (delegatingExecutorService != null) {
                            delegatingExecutorService.shutdown();
                        }
                        torrentDownloaderService.getLibtorrent().setIsShutDown(true);
                        // starting is set true here, so a case 1 that runs again while it stays
                        // true returns at the first check instead of tearing down a second time.
                        torrentDownloaderService.starting = true;
                        torrentDownloaderService.setShuttingDown(false);
                        torrentDownloaderService.updateNotification();
                        // The numbers passed to TorrentTaskContinuation, ServiceCoroutineTask,
                        // FeedLoadCoroutine and AlertPoller select code in those classes, not a
                        // case of this switch.
                        torrentDownloaderService.launchAction(new TorrentTaskContinuation(delegatingExecutorService, torrentDownloaderService, null, 20));
                    }
                    return;
                }
                case 2: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // Pauses every torrent in the engine; pauseReasons is not changed here.
                    this.service.getLibtorrent().pauseAllTorrents();
                    return;
                }
                case 3: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // Resumes all torrents, handles pending engine alerts at once on this thread,
                    // and only then requests a refresh.
                    this.service.getLibtorrent().resumeAllTorrents();
                    this.service.getLibtorrent().processPendingAlerts();
                    this.service.requestRefresh();
                    return;
                }
                case 4: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // Case 14 repeats this every 300000 ms, five minutes, after a five-minute
                    // first delay; case 1 also calls saveSessionStats during shutdown.
                    this.service.saveSessionStats();
                    return;
                }
                case 5: {
                    // Case 14 schedules this id every 120000 ms, two minutes, with the same first
                    // delay.
                    TorrentDownloaderService torrentDownloaderService = this.service;
                    // Re-announce active torrents that are running but not downloading anything
                    for (String sha1 : (Set<String>) torrentDownloaderService.activeTorrents) {
                        // getClass throws NullPointerException on a null entry in the set.
                        sha1.getClass();
                        SmallTorrentStatus smallTorrentStatusSha1 = torrentDownloaderService.getLibtorrent().getSmallTorrentStatusSha1(sha1);
                        // A torrent the engine has no status for, one that is paused, or one
                        // downloading at any rate above zero is left alone; a running torrent at
                        // rate 0 is re-announced.
                        if (smallTorrentStatusSha1 != null && !smallTorrentStatusSha1.isPaused() && smallTorrentStatusSha1.getDownloadRate() == 0) {
                            torrentDownloaderService.getLibtorrent().forceReannounceTorrent(sha1);
                        }
                    }
                    return;
                }
                case 6: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // Case 14 schedules this id every seven minutes, after a seven-minute first
                    // delay.
                    this.service.getLibtorrent().saveAllResumeData(false, false);
                    return;
                }
                case 7: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    TorrentDownloaderService torrentDownloaderService = this.service;
                    // Runs on the ipFilterThread that case 14 starts. The file is loaded only when
                    // enable_ip_filter is true and ip_filter_path names an existing regular file;
                    // otherwise the thread simply ends.
                    SharedPreferences preferences = PreferencesProvider.getPreferences(torrentDownloaderService);
                    if (preferences.getBoolean("enable_ip_filter", false)) {
                        String string = preferences.getString("ip_filter_path", "");
                        File file = new File(Objects.requireNonNull(string));
                        if (file.isFile() && file.exists()) {
                            // The stored string itself is passed to the engine. The load runs on
                            // this thread, which lets cases 1 and 14 call abortIPFiltering and
                            // then join this thread.
                            torrentDownloaderService.getLibtorrent().processFilterFile(string);
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 8: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // Cases 8 and 9 act only on the torrent the engine returns as big, each
                    // handling pending alerts straight after; unlike case 3 they request no
                    // refresh.
                    this.service.getLibtorrent().resumeBigTorrent();
                    this.service.getLibtorrent().processPendingAlerts();
                    return;
                }
                case 9: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    this.service.getLibtorrent().pauseBigTorrent();
                    this.service.getLibtorrent().processPendingAlerts();
                    return;
                }
                case 10: {
                    TorrentDownloaderService torrentDownloaderService = this.service;
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // When the engine has a big torrent, its hash moves from the seeding set to
                    // the active set before the recheck, so the case-5 pass looks at it. With a
                    // null hash no set changes, but the recheck is still requested.
                    String bigSha1 = torrentDownloaderService.getLibtorrent().getBigSha1();
                    if (bigSha1 != null) {
                        torrentDownloaderService.seedingTorrents.remove(bigSha1);
                        torrentDownloaderService.activeTorrents.add(bigSha1);
                    }
                    torrentDownloaderService.getLibtorrent().forceBigTorrentRecheck();
                    return;
                }
                case 11: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // Only forwards to notifyPauseReason on the running thread.
                    this.service.notifyPauseReason();
                    return;
                }
                case 12: {
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // Saves resume data with the second flag true and the first false.
                    this.service.getLibtorrent().saveAllResumeData(false, true);
                    return;
                }
                case 13:
                    // Case 14 repeats this every 1700 ms from the start, so the notification is
                    // redrawn about every 1.7 seconds while the executor runs.
                    this.service.updateNotification();
                    return;
                case 14: {
                    // Startup and settings application. It may run more than once; the static
                    // sessionSetUp flag guards the heavy setup, while the settings, receivers and
                    // timers after that block are applied on every run that gets there.
                    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    TorrentDownloaderService torrentDownloaderService = this.service;
                    String defaultPath = TorrentDownloaderService.defaultSavePath;
                    // -9 is ~8 in two's complement, so only bit 8 is cleared: 12 (8 | 4) becomes 4
                    // and 3 stays 3.
                    TorrentDownloaderService.pauseReasons &= -9;
                    SharedPreferences preferences = PreferencesProvider.getPreferences(torrentDownloaderService);
                    // Both flags are re-read on every run; wifi_only defaults to true and vpn_only
                    // to false.
                    torrentDownloaderService.wifiOnly = preferences.getBoolean("wifi_only", true);
                    torrentDownloaderService.vpnOnly = preferences.getBoolean("vpn_only", false);
                    IntentFilter connectivityFilter = new IntentFilter();
                    connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // Registered on every run, before the sessionSetUp check; case 1 unregisters
                    // it.
                    torrentDownloaderService.registerReceiver(torrentDownloaderService.connectivityReceiver, connectivityFilter);
                    // Launched on the IO dispatcher and not awaited, so the setup below proceeds
                    // while it runs.
                    CoroutineLauncher.launch(torrentDownloaderService.scope, Dispatchers.getIO(),
                            new ServiceCoroutineTask(torrentDownloaderService, null, 10), 2);
                    // The whole session setup below runs only while sessionSetUp is false. Both
                    // the success path and the bandwidth-failure path set it to true, so a later
                    // task 14 skips straight to applySessionOptions and the receiver and timer
                    // setup.
                    if (!TorrentDownloaderService.sessionSetUp) {
                        // Without mounted external storage or an app files directory,
                        // ServiceCoroutineTask 11 is launched and the case returns with
                        // sessionSetUp still false. applySessionOptions, the receivers, the timers
                        // and the filter thread are then not set up, and the next run tries the
                        // whole setup again.
                        String externalStorageState = Environment.getExternalStorageState();
                        boolean mediaMounted = "mounted".equals(externalStorageState);
                        File externalFilesDir = torrentDownloaderService.getExternalFilesDir(null);
                        if (!mediaMounted || externalFilesDir == null) {
                            torrentDownloaderService.launchAction(new ServiceCoroutineTask(torrentDownloaderService, null, 11));
                            return;
                        }
                        // The app directory on each storage volume is created if missing; a
                        // failure is only logged, and a null entry, which the platform returns for
                        // an unavailable volume, is skipped.
                        File[] externalFilesDirs = torrentDownloaderService.getExternalFilesDirs(null);
                        if (externalFilesDirs != null) {
                            for (File appDir : externalFilesDirs) {
                                if (appDir != null) {
                                    appDir.getAbsolutePath();
                                    if (!appDir.exists() && !appDir.mkdirs()) {
                                        Log.e("TorrentDownloaderService", "Error while creating directories app on external storages.");
                                    }
                                }
                            }
                        }
                        // Settles save_path and move_location before the engine is configured.
                        // Every exit, by break or by reaching the block's end after a reset,
                        // continues at the externalFilesDir assignment below.
                        pathsChecked:
                        {
                            // firstTime false means the paths were never chosen. The default path
                            // is used if it is a directory or can be created and is writable; the
                            // flag is then stored true, so later runs take the else branch.
                            if (!preferences.getBoolean("firstTime", false)) {
                                File saveDir = new File(TorrentDownloaderService.defaultSavePath);
                                boolean isDirectory = saveDir.isDirectory();
                                boolean dirReady = !isDirectory ? saveDir.mkdirs() : isDirectory;
                                SharedPreferences.Editor edit = preferences.edit();
                                if (!dirReady || !ExtensionsHelper.canWrite(torrentDownloaderService, DocumentFile.fromFile(saveDir))) {
                                    // This reads the field, which is assigned from the local only
                                    // after this block, so it holds whatever an earlier assignment
                                    // left there.
                                    saveDir = torrentDownloaderService.externalFilesDir;
                                }
                                if (saveDir != null) {
                                    saveDir.getAbsolutePath();
                                }
                                edit.putBoolean("firstTime", true);
                                // Both keys get the same directory; when saveDir is null, both are
                                // written as null.
                                edit.putString("save_path", saveDir != null ? saveDir.getAbsolutePath() : null);
                                edit.putString("move_location", saveDir != null ? saveDir.getAbsolutePath() : null);
                                edit.apply();
                            } else {
                                String fallbackPath = TorrentDownloaderService.defaultSavePath;
                                String savePath = preferences.getString("save_path", fallbackPath);
                                // Both paths fall back to defaultSavePath when absent; getClass
                                // throws on a null result.
                                savePath.getClass();
                                String moveLocation = preferences.getString("move_location", fallbackPath);
                                moveLocation.getClass();
                                // Before API 29 and without the write grant (checkSelfPermission
                                // returns PERMISSION_GRANTED, which is 0, when held), only
                                // save_path is tested, but both keys are reset when it fails.
                                if (Build.VERSION.SDK_INT < 29
                                        && ContextCompat.checkSelfPermission(torrentDownloaderService, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                                    // Without the storage permission only paths inside the app's own directories are kept
                                    File[] appDirs = torrentDownloaderService.getExternalFilesDirs(null);
                                    if (appDirs != null) {
                                        for (File appDir : appDirs) {
                                            if (appDir != null) {
                                                try {
                                                    String canonicalPath = appDir.getCanonicalPath();
                                                    canonicalPath.getClass();
                                                    // A plain string prefix test against each canonical
                                                    // app directory: with an app directory at /a/files,
                                                    // /a/files/dl passes and breaks out, keeping both
                                                    // paths. A directory whose canonical path throws
                                                    // IOException is skipped.
                                                    if (savePath.startsWith(canonicalPath)) {
                                                        break pathsChecked;
                                                    }
                                                } catch (IOException ignored) {
                                                }
                                            }
                                        }
                                    }
                                    // Reached when no app directory prefixes the save path,
                                    // including when getExternalFilesDirs returns null.
                                    Log.e("TorrentDownloaderService", "The default directory was reset due to less permissions");
                                    StoragePaths.resetToDefault(torrentDownloaderService, preferences, "save_path");
                                    StoragePaths.resetToDefault(torrentDownloaderService, preferences, "move_location");
                                } else {
                                    // Used from API 29 on, or earlier when the grant is held; each
                                    // path is checked through the storage provider chosen for that
                                    // path.
                                    StorageInterface storageInterface = torrentDownloaderService.getStorageProviders().get(savePath);
                                    boolean savePathWritable = ExtensionsHelper.canWrite(torrentDownloaderService, storageInterface.getDocumentFile(savePath));
                                    // The save path is kept only if it is usable and outside the app's own directories
                                    savePathKept:
                                    {
                                        savePathInAppDir:
                                        {
                                            // createDirectory is tried only when the path is not
                                            // writable, because || stops at the first true, and a
                                            // return of 0 counts as success. A usable path then
                                            // goes through the app-directory test, and a match
                                            // leads to the reset.
                                            if (savePathWritable || storageInterface.createDirectory(savePath) == 0) {
                                                File[] appDirs = torrentDownloaderService.getExternalFilesDirs(null);
                                                if (appDirs != null) {
                                                    for (File appDir : appDirs) {
                                                        if (appDir != null) {
                                                            try {
                                                                String canonicalPath = appDir.getCanonicalPath();
                                                                canonicalPath.getClass();
                                                                if (savePath.startsWith(canonicalPath)) {
                                                                    break savePathInAppDir;
                                                                }
                                                            } catch (IOException ignored) {
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached only when the path is usable and no app
                                                // directory prefixes it, so save_path keeps its
                                                // stored value.
                                                break savePathKept;
                                            }
                                        }
                                        // Reached when the save path is neither writable nor
                                        // creatable, or when it lies under an app directory:
                                        // /a/files/dl under /a/files is reset.
                                        StoragePaths.resetToDefault(torrentDownloaderService, preferences, "save_path");
                                    }
                                    // move_location goes through the same tests on its own, so
                                    // either key can be reset while the other is kept.
                                    StorageInterface storageInterface2 = torrentDownloaderService.getStorageProviders().get(moveLocation);
                                    boolean moveLocationWritable = ExtensionsHelper.canWrite(torrentDownloaderService, storageInterface2.getDocumentFile(moveLocation));
                                    moveLocationInAppDir:
                                    {
                                        if (moveLocationWritable || storageInterface2.createDirectory(moveLocation) == 0) {
                                            File[] appDirs = torrentDownloaderService.getExternalFilesDirs(null);
                                            if (appDirs != null) {
                                                for (File appDir : appDirs) {
                                                    if (appDir != null) {
                                                        try {
                                                            String canonicalPath = appDir.getCanonicalPath();
                                                            canonicalPath.getClass();
                                                            if (moveLocation.startsWith(canonicalPath)) {
                                                                break moveLocationInAppDir;
                                                            }
                                                        } catch (IOException ignored) {
                                                        }
                                                    }
                                                }
                                            }
                                            // The move location is usable and outside every app
                                            // directory, so its reset is skipped.
                                            break pathsChecked;
                                        }
                                    }
                                    StoragePaths.resetToDefault(torrentDownloaderService, preferences, "move_location");
                                }
                            }
                        }
                        torrentDownloaderService.externalFilesDir = externalFilesDir;
                        Libtorrent libtorrent = torrentDownloaderService.getLibtorrent();
                        String absolutePath = externalFilesDir.getAbsolutePath();
                        absolutePath.getClass();
                        // The engine gets the app's external files directory, then the internal
                        // cache directory from getCacheDir.
                        libtorrent.setExternalDirectory(absolutePath);
                        externalFilesDir.getAbsolutePath();
                        Libtorrent libtorrent2 = torrentDownloaderService.getLibtorrent();
                        String absolutePath2 = torrentDownloaderService.getCacheDir().getAbsolutePath();
                        absolutePath2.getClass();
                        libtorrent2.setExternalCacheDirectory(absolutePath2);
                        String maxConnectValue = preferences.getString("max_connect", "200");
                        maxConnectValue.getClass();
                        // max_connect is stored as text; a value that is not an integer throws
                        // NumberFormatException, which is not caught, so the run ends with
                        // sessionSetUp still false and the next run starts the setup again.
                        int maxConnections = Integer.parseInt(maxConnectValue);
                        // These limits are stored as ints: 3 active downloads, 3 active uploads, 5
                        // active in all, and 0 for both rates by default.
                        int maxActiveDownloads = preferences.getInt("max_active_downloads", 3);
                        int maxActiveUploads = preferences.getInt("max_active_uploads", 3);
                        int maxActive = preferences.getInt("max_active", 5);
                        int maxUploadRate = preferences.getInt("max_upload_rate", 0);
                        int maxDownloadRate = preferences.getInt("max_download_rate", 0);
                        int portNumber = PortSettings.getPortNumber(torrentDownloaderService);
                        String bindInterface = preferences.getString("bind_network_interface", "");
                        bindInterface.getClass();
                        // Rates are multiplied by 1024 in int arithmetic: a stored 500 becomes
                        // 512000 and 0 stays 0, while values above 2097151 overflow.
                        if (!torrentDownloaderService.getLibtorrent().setBandwidthSettings(bindInterface, portNumber, maxUploadRate * 1024, maxDownloadRate * 1024, maxConnections, maxActiveDownloads, maxActiveUploads, maxActive)) {
                            // On failure ServiceCoroutineTask 12 and then 0 are launched and the
                            // return skips proxy, encryption, stored torrents and feeds, and for
                            // this run also applySessionOptions, the receivers, the timers and the
                            // filter thread.
                            torrentDownloaderService.launchAction(new ServiceCoroutineTask(torrentDownloaderService, null, 12));
                            TorrentDownloaderService.sessionSetUp = true;
                            torrentDownloaderService.launchAction(new ServiceCoroutineTask(torrentDownloaderService, null, 0));
                            return;
                        }
                        String proxyTypeValue = preferences.getString("proxy_type", "0");
                        proxyTypeValue.getClass();
                        // proxy_type is stored as text and parsed; text that is not an integer
                        // throws and is not caught.
                        int proxyType = Integer.parseInt(proxyTypeValue);
                        String proxyHostValue = preferences.getString("proxy_host", "");
                        proxyHostValue.getClass();
                        // Trim whitespace from both ends of the host
                        int hostEnd = proxyHostValue.length() - 1;
                        int hostStart = 0;
                        boolean hostStartFound = false;
                        // Worked trace for "  host ": hostEnd starts at 6; hostStart moves 0, 1, 2
                        // and stops at 'h'; the end scan drops index 6 and stops at 't' at index
                        // 5, leaving "host". For a value of only spaces, hostStart passes hostEnd
                        // and the result is empty.
                        while (hostStart <= hostEnd) {
                            boolean whitespace = Character.isWhitespace(proxyHostValue.charAt(!hostStartFound ? hostStart : hostEnd));
                            if (!hostStartFound) {
                                if (!whitespace) {
                                    hostStartFound = true;
                                    continue;
                                }
                                hostStart++;
                                continue;
                            }
                            if (!whitespace) {
                                break;
                            }
                            hostEnd--;
                        }
                        String proxyHost = proxyHostValue.subSequence(hostStart, hostEnd + 1).toString();
                        int proxyPort;
                        try {
                            String proxyPortValue = preferences.getString("proxy_port", "8080");
                            proxyPortValue.getClass();
                            // Trim whitespace from both ends of the port
                            int portEnd = proxyPortValue.length() - 1;
                            int portStart = 0;
                            boolean portStartFound = false;
                            while (portStart <= portEnd) {
                                boolean whitespace = Character.isWhitespace(proxyPortValue.charAt(!portStartFound ? portStart : portEnd));
                                if (!portStartFound) {
                                    if (!whitespace) {
                                        portStartFound = true;
                                        continue;
                                    }
                                    portStart++;
                                    continue;
                                }
                                if (!whitespace) {
                                    break;
                                }
                                portEnd--;
                            }
                            // The trimmed text is parsed. Empty, non-numeric or out-of-int-range
                            // text throws NumberFormatException; the catch then stores 8080 so the
                            // next run parses cleanly. A number such as 70000 is passed on
                            // unchanged.
                            proxyPort = Integer.parseInt(proxyPortValue.subSequence(portStart, portEnd + 1).toString());
                        } catch (NumberFormatException e) {
                            SharedPreferences.Editor edit2 = preferences.edit();
                            edit2.putString("proxy_port", "8080");
                            edit2.apply();
                            proxyPort = 8080;
                        }
                        boolean proxyPeersToo = preferences.getBoolean("proxy_peers_too", false);
                        boolean proxyRequiresAuth = preferences.getBoolean("proxy_requires_auth", false);
                        // Credentials are read only when authentication is on; otherwise empty
                        // strings are passed.
                        String proxyUsername = proxyRequiresAuth ? preferences.getString("proxy_username", "") : "";
                        String proxyPassword = proxyRequiresAuth ? preferences.getString("proxy_password", "") : "";
                        Libtorrent libtorrent3 = torrentDownloaderService.getLibtorrent();
                        Objects.requireNonNull(proxyUsername);
                        Objects.requireNonNull(proxyPassword);
                        libtorrent3.setProxy(proxyType, proxyHost, proxyPort, proxyPeersToo, proxyRequiresAuth, proxyUsername, proxyPassword);
                        boolean enablePex = preferences.getBoolean("enable_pex", true);
                        // Extensions are added with peer exchange on or off from enable_pex, which
                        // defaults to true.
                        torrentDownloaderService.getLibtorrent().addDefaultExtensions(enablePex);
                        String defaultEncryption = ExtensionsHelper.defaultEncryptionMode.value;
                        String encIncoming = preferences.getString("enc_incoming", defaultEncryption);
                        encIncoming.getClass();
                        // Each encryption setting is text parsed by Byte.parseByte, so it must be
                        // an integer from -128 to 127; anything else throws and is not caught. The
                        // defaults come from ExtensionsHelper.
                        byte incomingPolicy = Byte.parseByte(encIncoming);
                        String encOutgoing = preferences.getString("enc_outgoing", defaultEncryption);
                        encOutgoing.getClass();
                        byte outgoingPolicy = Byte.parseByte(encOutgoing);
                        String encLevel = preferences.getString("enc_level", ExtensionsHelper.defaultEncryptionLevel.value);
                        encLevel.getClass();
                        byte encryptionLevel = Byte.parseByte(encLevel);
                        torrentDownloaderService.getLibtorrent().setEncryption(incomingPolicy, outgoingPolicy, encryptionLevel);
                        boolean contactAllTrackers = preferences.getBoolean("contact_all_trackers", false);
                        torrentDownloaderService.getLibtorrent().setContactAllTrackers(contactAllTrackers);
                        // onNetworkChanged runs before the sets are emptied and the stored
                        // torrents are added back, so no entry from an earlier session stays in
                        // them.
                        torrentDownloaderService.onNetworkChanged();
                        torrentDownloaderService.seedingTorrents.clear();
                        torrentDownloaderService.activeTorrents.clear();
                        // runBlocking holds this thread until FeedLoadCoroutine 1 returns the
                        // stored torrent records as an array; the feed list below is loaded the
                        // same way with number 0.
                        TorrentDatabaseInfo[] torrentDatabaseInfoArr = (TorrentDatabaseInfo[]) CoroutineLauncher.runBlocking(context, new FeedLoadCoroutine(torrentDownloaderService, null, 1));
                        for (TorrentDatabaseInfo torrentDatabaseInfo : torrentDatabaseInfoArr) {
                            Byte state = torrentDatabaseInfo.state;
                            // Only state 2 turns sequential download on; null or any other state
                            // leaves it off. Missing timestamps become 0, and a null isPaused
                            // means not paused.
                            boolean sequential = state != null && state.byteValue() == 2;
                            Date date = torrentDatabaseInfo.addedTimestamp;
                            long addedTime = date != null ? date.getTime() : 0L;
                            Date date2 = torrentDatabaseInfo.finishedTimestamp;
                            long finishedTime = date2 != null ? date2.getTime() : 0L;
                            // API 29 and later pick a storage provider by each torrent's save
                            // path; earlier versions all use the one returned by getPre11Storage.
                            StorageInterface torrentStorage = Build.VERSION.SDK_INT >= 29 ? torrentDownloaderService.getStorageProviders().get(torrentDatabaseInfo.savePath) : torrentDownloaderService.getPre11Storage();
                            // A path that starts with magnet: is added back as a magnet link; any
                            // other path is read as a torrent file.
                            if (torrentDatabaseInfo.filePath.startsWith("magnet:")) {
                                Libtorrent libtorrent4 = torrentDownloaderService.getLibtorrent();
                                String magnetUri = torrentDatabaseInfo.filePath;
                                String name = torrentDatabaseInfo.name;
                                String savePath = torrentDatabaseInfo.savePath;
                                Boolean isPaused = torrentDatabaseInfo.isPaused;
                                libtorrent4.addMagnetUri(torrentStorage, magnetUri, name, savePath, isPaused != null ? isPaused.booleanValue() : false, sequential, null, false, torrentDatabaseInfo.firstAndLastPiecesFirst, null, false, addedTime, finishedTime);
                            } else {
                                File torrentFile = new File(torrentDatabaseInfo.filePath);
                                // exists is checked first; if the file cannot be read afterwards,
                                // readBytes throws IOException, which ends this run before
                                // sessionSetUp is set.
                                if (torrentFile.exists()) {
                                    byte[] torrentBytes = FilesKt.readBytes(torrentFile);
                                    Libtorrent libtorrent5 = torrentDownloaderService.getLibtorrent();
                                    String name = torrentDatabaseInfo.name;
                                    String savePath = torrentDatabaseInfo.savePath;
                                    Boolean isPaused = torrentDatabaseInfo.isPaused;
                                    libtorrent5.addTorrent(torrentStorage, torrentBytes, name, savePath, isPaused != null ? isPaused.booleanValue() : false, sequential, null, false, torrentDatabaseInfo.firstAndLastPiecesFirst, null, false, addedTime, finishedTime);
                                } else {
                                    // When the torrent file is gone, continuation 21 receives the
                                    // record (on the main thread, which its toast needs) and the
                                    // database row is removed by its hash.
                                    CoroutineLauncher.launch(torrentDownloaderService.scope, Dispatchers.getMain(), new TorrentTaskContinuation(torrentDownloaderService, torrentDatabaseInfo, null, 21), 2);
                                    torrentDownloaderService.removeTorrent(torrentDatabaseInfo.sha1);
                                }
                            }
                        }
                        // A feed is added only when the static feedManager exists and the record
                        // has an id. Feeds are appended to whatever the manager already holds.
                        for (FeedDatabaseInfo feedDatabaseInfo : (List<FeedDatabaseInfo>) CoroutineLauncher.runBlocking(context, new FeedLoadCoroutine(torrentDownloaderService, null, 0))) {
                            String link = feedDatabaseInfo.link;
                            FeedManager feedManager = TorrentDownloaderService.feedManager;
                            if (feedManager != null) {
                                Long databaseId = feedDatabaseInfo.id;
                                if (databaseId != null) {
                                    feedManager.getFeeds().add(new Feed(databaseId.longValue(), feedDatabaseInfo.link, feedDatabaseInfo.lastUpdated));
                                }
                            }
                        }
                        ScheduledExecutorService delegatingExecutorService2 = torrentDownloaderService.workerExecutor;
                        if (delegatingExecutorService2 != null) {
                            Libtorrent libtorrent6 = torrentDownloaderService.getLibtorrent();
                            // AlertPoller 4 is scheduled once, one second later, and only when an
                            // executor exists.
                            delegatingExecutorService2.schedule(new AlertPoller(libtorrent6, 4), 1L, TimeUnit.SECONDS);
                        }
                        // Set only after every torrent and feed has been loaded;
                        // ServiceCoroutineTask 0 is then launched, as on the bandwidth-failure
                        // path.
                        TorrentDownloaderService.sessionSetUp = true;
                        torrentDownloaderService.launchAction(new ServiceCoroutineTask(torrentDownloaderService, null, 0));
                    }
                    // Reached when setup has just finished or finished on an earlier run; these
                    // options are applied on each such run.
                    torrentDownloaderService.applySessionOptions(preferences);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.welvano.flud.LOCAL_PAUSE_ALL_TORRENTS");
                    intentFilter.addAction("com.welvano.flud.LOCAL_SHUTDOWN");
                    intentFilter.addAction("com.welvano.flud.LOCAL_RESUME_ALL_TORRENTS");
                    // The three local actions go to saveStatsTask through LocalBroadcastManager,
                    // which delivers only inside this app's process; screen on and off go to
                    // refreshTask through the system.
                    LocalBroadcastManager.getInstance(torrentDownloaderService).registerReceiver(torrentDownloaderService.saveStatsTask, intentFilter);
                    IntentFilter intentFilter2 = new IntentFilter();
                    intentFilter2.addAction("android.intent.action.SCREEN_OFF");
                    intentFilter2.addAction("android.intent.action.SCREEN_ON");
                    torrentDownloaderService.registerReceiver(torrentDownloaderService.refreshTask, intentFilter2);
                    // "power" is Context.POWER_SERVICE; the screen state is sampled once here.
                    PowerManager powerManager = (PowerManager) torrentDownloaderService.getSystemService("power");
                    if (powerManager != null) {
                        torrentDownloaderService.screenOn = powerManager.isScreenOn();
                    }
                    if (preferences.getBoolean("cpu_do_not_sleep", false) && powerManager != null) {
                        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. The lock is created here but
                        // not acquired; without cpu_do_not_sleep the field keeps its earlier
                        // value, which case 1 null-checks.
                        torrentDownloaderService.wakeLock = powerManager.newWakeLock(1, "TorrentDownloaderService:WakeLock");
                    }
                    torrentDownloaderService.stopWhenIdle = preferences.getBoolean("shutdown_dl_complete", false);
                    // canResume stays true once set; only case 1 sets it back to false.
                    torrentDownloaderService.canResume = torrentDownloaderService.canResume || preferences.getBoolean("keep_flud_running", false);
                    torrentDownloaderService.addToDownloadsApp = preferences.getBoolean("add_to_downloads_app", true);
                    ScheduledExecutorService delegatingExecutorService3 = torrentDownloaderService.workerExecutor;
                    // Skipped when the executor is missing or shut down, as after case 1, and then
                    // none of these repeating jobs are created.
                    if (delegatingExecutorService3 != null && !delegatingExecutorService3.isShutdown()) {
                        ScheduledExecutorService delegatingExecutorService4 = torrentDownloaderService.workerExecutor;
                        delegatingExecutorService4.getClass();
                        Libtorrent libtorrent7 = torrentDownloaderService.getLibtorrent();
                        // AlertPoller 5 and 6 start at once; with a fixed delay, each run starts
                        // 1000 ms after the previous one ends, not on a fixed clock.
                        delegatingExecutorService4.scheduleWithFixedDelay(new AlertPoller(libtorrent7, 5), 0L, 1000L, TimeUnit.MILLISECONDS);
                        ScheduledExecutorService delegatingExecutorService5 = torrentDownloaderService.workerExecutor;
                        delegatingExecutorService5.getClass();
                        Libtorrent libtorrent8 = torrentDownloaderService.getLibtorrent();
                        delegatingExecutorService5.scheduleWithFixedDelay(new AlertPoller(libtorrent8, 6), 0L, 1000L, TimeUnit.MILLISECONDS);
                        ScheduledExecutorService delegatingExecutorService6 = torrentDownloaderService.workerExecutor;
                        delegatingExecutorService6.getClass();
                        // Because run rethrows every exception, a scheduled run of this class that
                        // throws is not repeated, as ScheduledExecutorService suppresses later
                        // runs of a periodic task that fails.
                        delegatingExecutorService6.scheduleWithFixedDelay(new TorrentServiceTask(torrentDownloaderService, 4), 300000L, 300000L, TimeUnit.MILLISECONDS);
                        ScheduledExecutorService delegatingExecutorService7 = torrentDownloaderService.workerExecutor;
                        delegatingExecutorService7.getClass();
                        // Cases 4, 13, 5 and 6 run on this executor at 300000 ms, 1700 ms, 120000
                        // ms and seven minutes; only case 13 starts without an initial delay.
                        delegatingExecutorService7.scheduleWithFixedDelay(new TorrentServiceTask(torrentDownloaderService, 13), 0L, 1700L, TimeUnit.MILLISECONDS);
                        ScheduledExecutorService delegatingExecutorService8 = torrentDownloaderService.workerExecutor;
                        delegatingExecutorService8.getClass();
                        delegatingExecutorService8.scheduleWithFixedDelay(new TorrentServiceTask(torrentDownloaderService, 5), 120000L, 120000L, TimeUnit.MILLISECONDS);
                        ScheduledExecutorService delegatingExecutorService9 = torrentDownloaderService.workerExecutor;
                        delegatingExecutorService9.getClass();
                        delegatingExecutorService9.scheduleWithFixedDelay(new TorrentServiceTask(torrentDownloaderService, 6), 7L, 7L, TimeUnit.MINUTES);
                    }
                    // The refresh interval comes from a fresh preferences lookup and is passed as
                    // stored, default 60.
                    torrentDownloaderService.scheduleFeedRefresh(PreferencesProvider.getPreferences(torrentDownloaderService).getInt("feed_refresh_interval", 60));
                    int cleanIntervalDays = preferences.getInt("feed_clean_interval", 5);
                    long lastCleaned = preferences.getLong("last_feed_cleaned", -1L);
                    // -1 means no clean time was ever stored: the clean is scheduled a full
                    // interval ahead and the current time is stored as the last clean, even when
                    // there is no executor.
                    if (lastCleaned == -1) {
                        ScheduledExecutorService delegatingExecutorService10 = torrentDownloaderService.workerExecutor;
                        torrentDownloaderService.secondaryFuture = delegatingExecutorService10 != null ? delegatingExecutorService10.schedule(torrentDownloaderService.feedCleanTask, cleanIntervalDays, TimeUnit.DAYS) : null;
                        SharedPreferences.Editor edit3 = preferences.edit();
                        edit3.putLong("last_feed_cleaned", System.currentTimeMillis());
                        edit3.apply();
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        // cleanIntervalDays is widened to long before multiplying; 5 days is
                        // 432000000 ms. When the clean is not yet due, it is scheduled for the
                        // remaining time.
                        long nextClean = cleanIntervalDays * 86400000L + lastCleaned;
                        if (nextClean <= currentTimeMillis) {
                            ScheduledExecutorService delegatingExecutorService11 = torrentDownloaderService.workerExecutor;
                            // The clean is due, so it runs at once.
                            torrentDownloaderService.secondaryFuture = delegatingExecutorService11 != null ? delegatingExecutorService11.schedule(torrentDownloaderService.feedCleanTask, 0L, TimeUnit.DAYS) : null;
                        } else {
                            ScheduledExecutorService delegatingExecutorService12 = torrentDownloaderService.workerExecutor;
                            // Example: with a 2-day interval and a last clean 100000000 ms ago,
                            // nextClean is lastCleaned + 172800000, so the delay is 72800000 ms,
                            // about 20.2 hours.
                            torrentDownloaderService.secondaryFuture = delegatingExecutorService12 != null ? delegatingExecutorService12.schedule(torrentDownloaderService.feedCleanTask, nextClean - currentTimeMillis, TimeUnit.MILLISECONDS) : null;
                        }
                    }
                    torrentDownloaderService.applyBatteryLimit();
                    IntentFilter intentFilter3 = new IntentFilter();
                    intentFilter3.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                    intentFilter3.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                    // stopTask receives power connected and disconnected broadcasts; case 1
                    // unregisters it.
                    torrentDownloaderService.registerReceiver(torrentDownloaderService.stopTask, intentFilter3);
                    Thread thread2 = torrentDownloaderService.ipFilterThread;
                    // A filter load still running from an earlier run is aborted and joined before
                    // a new one starts. If join is interrupted, the exception is swallowed and the
                    // field is not cleared, but it is replaced just below anyway.
                    if (thread2 != null && thread2.isAlive()) {
                        torrentDownloaderService.getLibtorrent().abortIPFiltering();
                        try {
                            Thread thread3 = torrentDownloaderService.ipFilterThread;
                            thread3.getClass();
                            thread3.join();
                            torrentDownloaderService.ipFilterThread = null;
                        } catch (InterruptedException ignored) {
                        }
                    }
                    // Each run that gets here starts a fresh thread running case 7, so the filter
                    // file is loaded again.
                    torrentDownloaderService.ipFilterThread = new Thread(new TorrentServiceTask(torrentDownloaderService, 7));
                    torrentDownloaderService.ipFilterThread.start();
                    // Needs both watch_directory on and a stored directory; the watch task is
                    // submitted once, and not at all without an executor.
                    if (preferences.getBoolean("watch_directory", false)) {
                        String directoryToWatch = preferences.getString("directory_to_watch", null);
                        if (directoryToWatch != null) {
                            ScheduledExecutorService delegatingExecutorService13 = torrentDownloaderService.workerExecutor;
                            if (delegatingExecutorService13 != null) {
                                delegatingExecutorService13.submit(new WatchDirectoryTask(true, torrentDownloaderService, directoryToWatch));
                            }
                        }
                    }
                    return;
                }
                case 15: {
                    TorrentDownloaderService torrentDownloaderService = this.service;
                    // Clears the same bit 8 as case 14, so 12 becomes 4, then resumes the session
                    // without re-reading any settings.
                    TorrentDownloaderService.pauseReasons &= -9;
                    torrentDownloaderService.resumeSessionAll();
                    return;
                }
                default: {
                    TorrentDownloaderService torrentDownloaderService = this.service;
                    int pauseReasons = TorrentDownloaderService.pauseReasons;
                    // Any other id re-applies the remaining pause bits; with no bits set, nothing
                    // is called.
                    if (pauseReasons != 0) {
                        torrentDownloaderService.pauseSessionFor(pauseReasons);
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // The throwable is neither logged nor wrapped. On ipFilterThread it ends the thread;
            // on an executor it ends that run, and for a periodic job all later runs.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException from Thread.join) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException at the call in run, so run needs no throws clause. The
        // cast is erased at run time, so the original object is thrown as it is, and the throw in
        // run is never reached.
        throw (T) thrown;
    }
}
