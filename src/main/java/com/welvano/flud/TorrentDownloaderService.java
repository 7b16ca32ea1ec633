package com.welvano.flud;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.database.FludDatabase;
import com.welvano.flud.database.daos.FeedDao;
import com.welvano.flud.database.daos.TorrentDao;
import com.welvano.flud.database.entities.FeedDatabaseInfo;
import com.welvano.flud.database.entities.FeedItem;
import com.welvano.flud.database.entities.TorrentDatabaseInfo;
import com.welvano.flud.feeds.FeedManager;
import com.welvano.flud.paid.R;
import com.welvano.flud.receivers.ServiceReceiver;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.flud.storage.StorageInterface;
import com.welvano.flud.utils.FailFastExecutors;
import com.welvano.flud.utils.NotificationChannelUtils;
import com.welvano.libtorrent.BigFeedStatus;
import com.welvano.libtorrent.SessionStatus;
import com.welvano.libtorrent.TorrentInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import unnamed.CoroutineLauncher;
import unnamed.PreferenceStore;
import unnamed.ServiceEventReceiver;
import unnamed.ServiceListener;
import unnamed.TorrentDaoCoroutine;
import unnamed.TorrentServiceListener;
import unnamed.TorrentServiceTask;

/**
 * The torrent service: owns the engine, restores the stored torrents at start (task 14), keeps
 * the foreground notification with its pause-all, resume-all and shut-down actions, and applies
 * the network, battery and screen conditions. Activities bind to it through LocalBinder.
 */
public class TorrentDownloaderService extends Service {
    public static final int NOTIFICATION_ID = 1;

    /** Download folder used until the user picks one (save_path, move_location). */
    public static String defaultSavePath =
            new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    /** True once task 14 has set up the session (it then skips straight to the options). */
    public static boolean sessionSetUp;
    /**
     * Why the session is paused, as bits: 1 no Wi-Fi while wifi_only, 2 battery under the limit,
     * 4 not charging while only_when_charging, 8 starting or shutting down, 0x10 Wi-Fi metered,
     * 0x20 no VPN while vpn_only (the list screen's status row reads them so). The session runs
     * only while it is 0.
     */
    public static int pauseReasons;
    public static long sessionDownloadBase;
    public static long sessionUploadBase;
    public static long lastDownloadedPayload;
    public static long lastUploadedPayload;
    public static FeedManager feedManager;

    public final LocalBinder binder = new LocalBinder();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public final ArrayList listeners = new ArrayList<>();
    /** The details' view models (PreferenceStore) while bound, weakly: told when a storage move ends. */
    public final ArrayList<WeakReference<PreferenceStore>> torrentListeners = new ArrayList<>();
    /** The torrent whose details are open: the engine's "big" torrent. */
    private String bigTorrentSha1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Set<String> activeTorrents = Collections.synchronizedSet(new HashSet<>());
    public final Set<String> seedingTorrents = Collections.synchronizedSet(new HashSet<>());

    public volatile boolean isBound;
    public volatile boolean starting = true;
    public volatile boolean shuttingDown;
    public volatile boolean shutdownComplete;
    public volatile boolean ready;
    /** keep_flud_running (task 14; TorrentServiceAction 10). */
    public boolean canResume;
    /** Set by TorrentServiceAction's last kind, which no settings row the tree holds sends; nothing reads it. */
    public boolean resumeConditionEnabled;
    public boolean showNotifications = true;
    public boolean wifiOnly = true;
    public boolean vpnOnly;
    public boolean screenOn = true;
    public boolean stopWhenIdle;
    public boolean addToDownloadsApp = true;
    public int activeOperationCount;

    public ScheduledExecutorService workerExecutor;
    public ScheduledExecutorService scheduler;
    public ScheduledFuture secondaryFuture;
    public Future feedUpdater;
    public final Runnable feedCleanTask = new unnamed.DispatchRunnable(9, this);

    public final ServiceEventReceiver stopTask = new ServiceEventReceiver(this, 0);
    public final ServiceEventReceiver saveStatsTask = new ServiceEventReceiver(this, 1);
    public final ServiceEventReceiver connectivityReceiver = new ServiceEventReceiver(this, 2);
    public final ServiceEventReceiver refreshTask = new ServiceEventReceiver(this, 3);

    public MediaScannerConnection mediaScannerConnection;
    public Thread ipFilterThread;
    public com.android.volley.RequestQueue torrentDownloader;
    public FileObserver statusListener;
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;
    public File externalFilesDir;

    public TorrentDao torrentDao;
    public FeedDao feedDao;

    private final FludAnalytics analytics = new FludAnalytics();
    /** One engine session per process, as the native library keeps it; a shutdown ends it. */
    static Libtorrent engine;
    static ScopedStorageFactory engineStorage;

    private Libtorrent libtorrent;
    private ScopedStorageFactory storageProviders;
    private boolean foreground;

    public final class LocalBinder extends Binder {
        public final TorrentDownloaderService getService() {
            return TorrentDownloaderService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FludDatabase database = FludDatabase.Companion.getInstance(this);
        torrentDao = database.torrentDao();
        feedDao = database.feedDao();
        feedManager = new FeedManager(feedDao);
        feedManager.setOnFeedUpdatedListener(this::onFeedUpdated);
        if (engine == null) {
            engineStorage = new ScopedStorageFactory(getApplicationContext(), new unnamed.ScopedDocumentCacheFactory());
            engine = new LibtorrentJni();
            engine.init(engineStorage);
        }
        storageProviders = engineStorage;
        libtorrent = engine;
        synchronized (libtorrent.serviceRefs) {
            libtorrent.serviceRefs.add(new WeakReference<>(this));
        }
        workerExecutor = FailFastExecutors.newScheduledThreadPool(1);
        scheduler = workerExecutor;
        mediaScannerConnection = new MediaScannerConnection(this, null);
        mediaScannerConnection.connect();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "TorrentDownloaderService:WifiLock");
        starting = true;
        pauseReasons |= 8;
        updateNotification();
        workerExecutor.submit(new TorrentServiceTask(this, 14));
        workerExecutor.submit(() -> {
            starting = false;
            requestRefresh();
            updateNotification();
            initialLoadFinished();
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateNotification();
        // A scheduled start (AlarmReceiver): queued behind the start task 14 on the one worker thread.
        if (intent != null && intent.getBooleanExtra("start_all_torrents", false)) {
            resumeAll();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        isBound = true;
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        isBound = true;
    }

    /**
     * The last screen went. A shutdown asked while screens were bound (ServiceEventReceiver set
     * shutdownComplete, task 1 left it while bound) begins now.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        isBound = false;
        if (shutdownComplete && !shuttingDown && !starting) {
            beginShutdown();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // After a shutdown (TorrentTaskContinuation task 20 cleared the worker) the session is over:
        // the next start begins a new one (task 14 sets it up again).
        if (workerExecutor == null) {
            engine = null;
            sessionSetUp = false;
        }
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
        super.onDestroy();
    }

    public final FludAnalytics getAnalytics() {
        return analytics;
    }

    public final Libtorrent getLibtorrent() {
        return libtorrent;
    }

    public final ScopedStorageFactory getStorageProviders() {
        return storageProviders;
    }

    public final ScopedStorageFactory getScopedStorage() {
        return storageProviders;
    }

    public final StorageInterface getPre11Storage() {
        return storageProviders.get(defaultSavePath);
    }

    /** Runs a suspend block (service, continuation) in the service's scope. */
    public final Job launchAction(Function2 action) {
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> action.invoke(this, continuation));
    }

    public final void registerListener(Object listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                // A screen that comes after the start hears of the finished load at once.
                if (!starting && listener instanceof ServiceListener) {
                    mainHandler.post(((ServiceListener) listener)::onInitialLoadFinished);
                }
            }
        }
    }

    public final void unregisterListener(Object listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** The stored torrents are restored: the screens listening are told so on the main thread. */
    private void initialLoadFinished() {
        synchronized (listeners) {
            for (Object listener : new ArrayList<>(listeners)) {
                if (listener instanceof ServiceListener) {
                    mainHandler.post(((ServiceListener) listener)::onInitialLoadFinished);
                }
            }
        }
    }

    /** The engine's torrent list changed: the screens poll it again. */
    public final void requestRefresh() {
        synchronized (listeners) {
            for (Object listener : new ArrayList<>(listeners)) {
                if (listener instanceof TorrentServiceListener) {
                    ((TorrentServiceListener) listener).onTorrentListChanged();
                }
            }
        }
    }

    public final void scheduleStatusUpdate() {
        requestRefresh();
    }

    public final boolean hasTorrent(String sha1) {
        return torrentDao.getTorrent(sha1) != null;
    }

    /**
     * Adds a torrent from its .torrent data: 0 added, 1 already there, 2 failed. The data is kept
     * beside the app's files so that task 14 can add the torrent again at the next start. The
     * torrent goes to the folder chosen on the add screen (torrentInfo.savePath; the save_path
     * preference when none is set) and, when onTopOfQueue (the add_on_top_of_queue preference the
     * add screen passes), to the head of the engine's queue.
     */
    public final int addTorrentInfo(TorrentInfo torrentInfo, byte[] torrentBytes, byte[] filePriorities,
                                    boolean sequential, boolean firstAndLastPiecesFirst, boolean onTopOfQueue) {
        String sha1 = torrentInfo.hash;
        if (hasTorrent(sha1)) {
            return 1;
        }
        boolean paused = false;
        String savePath = torrentInfo.savePath != null && !torrentInfo.savePath.isEmpty() ? torrentInfo.savePath
                : PreferenceManager.getDefaultSharedPreferences(this).getString("save_path", defaultSavePath);
        File torrentFile = new File(new File(getFilesDir(), "torrents"), sha1 + ".torrent");
        try {
            torrentFile.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(torrentFile)) {
                out.write(torrentBytes);
            }
        } catch (IOException e) {
            return 2;
        }
        long now = System.currentTimeMillis();
        if (!libtorrent.addTorrent(storageProviders.get(savePath), torrentBytes, torrentInfo.name, savePath, paused,
                sequential, filePriorities, false, firstAndLastPiecesFirst, null, false, now, 0L)) {
            torrentFile.delete();
            return 2;
        }
        for (int moves = onTopOfQueue ? libtorrent.getTorrentCount() - 1 : 0; moves > 0; moves--) {
            libtorrent.queueUp(sha1);
        }
        copyTorrentFile(storeTorrent(torrentInfo.name, torrentFile.getAbsolutePath(), savePath, sha1, sequential, paused,
                firstAndLastPiecesFirst), torrentFile);
        return 0;
    }

    /**
     * Adds a magnet link, running: 0 added, 1 already there, 2 not a valid link. onTopOfQueue as in
     * addTorrentInfo.
     */
    public final int addTorrentByLink(String magnetUri, String name, String sha1, boolean sequential,
                                      boolean firstAndLastPiecesFirst, boolean onTopOfQueue, byte[] filePriorities) {
        return addTorrentByLink(magnetUri, name, sha1, sequential, firstAndLastPiecesFirst, onTopOfQueue, filePriorities, null);
    }

    /** The same, into savePath (the save_path preference when null). */
    public final int addTorrentByLink(String magnetUri, String name, String sha1, boolean sequential,
                                      boolean firstAndLastPiecesFirst, boolean onTopOfQueue, byte[] filePriorities,
                                      String savePath) {
        boolean paused = false;
        if (!libtorrent.isMagnetUriValid(magnetUri)) {
            return 2;
        }
        if (hasTorrent(sha1)) {
            return 1;
        }
        if (savePath == null || savePath.isEmpty()) {
            savePath = PreferenceManager.getDefaultSharedPreferences(this).getString("save_path", defaultSavePath);
        }
        long now = System.currentTimeMillis();
        if (!libtorrent.addMagnetUri(storageProviders.get(savePath), magnetUri, name, savePath, paused, sequential,
                filePriorities, false, firstAndLastPiecesFirst, null, false, now, 0L)) {
            return 2;
        }
        for (int moves = onTopOfQueue ? libtorrent.getTorrentCount() - 1 : 0; moves > 0; moves--) {
            libtorrent.queueUp(sha1);
        }
        storeTorrent(name, magnetUri, savePath, sha1, sequential, paused, firstAndLastPiecesFirst);
        return 0;
    }

    private TorrentDatabaseInfo storeTorrent(String name, String filePath, String savePath, String sha1, boolean sequential,
                              boolean paused, boolean firstAndLastPiecesFirst) {
        TorrentDatabaseInfo info = new TorrentDatabaseInfo(name, (byte) 1, paused, filePath, savePath, sha1, null, null, null,
                firstAndLastPiecesFirst);
        torrentDao.addNewTorrent(info, false);
        activeTorrents.add(sha1);
        requestRefresh();
        return info;
    }

    /** A torrent's .torrent file is copied into the copy_torrent_location folder (TorrentCoroutine 6). */
    private void copyTorrentFile(TorrentDatabaseInfo info, File torrentFile) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new unnamed.TorrentCoroutine(info, torrentFile, PreferenceManager.getDefaultSharedPreferences(this), this, null, 6));
    }

    /** Moves a torrent one place up (toward the front) of the engine's queue and the stored queue. */
    public final void queueUp(String sha1) {
        libtorrent.queueUp(sha1);
        torrentDao.queueUp(sha1);
        requestRefresh();
    }

    /** Moves a torrent one place down the engine's queue and the stored queue. */
    public final void queueDown(String sha1) {
        libtorrent.queueDown(sha1);
        torrentDao.queueDown(sha1);
        requestRefresh();
    }

    /** Drops a torrent the engine removed from the database (TorrentDaoCoroutine 0) and the service's sets. */
    public final void removeTorrent(String sha1) {
        CoroutineLauncher.launch(new TorrentDaoCoroutine(this, sha1, 0));
        activeTorrents.remove(sha1);
        seedingTorrents.remove(sha1);
        requestRefresh();
    }

    /** Removes the details' torrent (the engine's big torrent), with its data when removeData. */
    public final void removeTorrent(boolean removeData) {
        libtorrent.removeBigTorrent(removeData);
        scheduleStatusUpdate();
    }

    /** Before the details' torrent resumes: it counts as active again. */
    public final void prepareResume() {
        String sha1 = libtorrent.getBigSha1();
        if (sha1 != null) {
            seedingTorrents.remove(sha1);
            activeTorrents.add(sha1);
        }
    }

    /** The screens read the engine's state again. */
    public final void refreshState() {
        requestRefresh();
    }

    /** A torrent paused: its stored paused flag is set (TorrentDaoCoroutine 3), restored so at the next start. */
    public final void markTorrentStopped(String sha1) {
        CoroutineLauncher.launch(new TorrentDaoCoroutine(this, sha1, 3));
        activeTorrents.remove(sha1);
        seedingTorrents.remove(sha1);
        requestRefresh();
    }

    /** A torrent resumed: its stored paused flag is cleared (TorrentDaoCoroutine 5). */
    public final void setTorrentSeeding(String sha1, boolean seeding) {
        CoroutineLauncher.launch(new TorrentDaoCoroutine(this, sha1, 5));
        if (seeding) {
            activeTorrents.remove(sha1);
            seedingTorrents.add(sha1);
        } else {
            seedingTorrents.remove(sha1);
            activeTorrents.add(sha1);
        }
        requestRefresh();
    }

    /** A torrent finished downloading: it seeds from now on, and the user is told. */
    public final void onTorrentComplete(String sha1, boolean updatePieces, String fileCompleted, String name) {
        activeTorrents.remove(sha1);
        seedingTorrents.add(sha1);
        NotificationChannelUtils.createTorrentCompletedNotifChannelIfNeeded(this);
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_notif_on_finish", true)) {
            Intent open = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("flud://com.welvano.flud.paid/detail?hash=" + sha1))
                    .setClass(this, MainActivity.class);
            Notification notification = new NotificationCompat.Builder(this, "nc_torrent_completed")
                    .setSmallIcon(R.drawable.ic_notification_finish)
                    .setContentTitle(getString(R.string.finished))
                    .setContentText(name)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(this, sha1.hashCode(), open, PendingIntent.FLAG_IMMUTABLE))
                    .build();
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(sha1.hashCode(), notification);
        }
        requestRefresh();
        // A finished download is a significant event for the rate prompt of the screens listening.
        synchronized (listeners) {
            for (Object listener : new ArrayList<>(listeners)) {
                if (listener instanceof ServiceListener) {
                    mainHandler.post(() -> ((ServiceListener) listener).maybeShowRateDialog(name));
                }
            }
        }
        if (stopWhenIdle && activeTorrents.isEmpty()) {
            beginShutdown();
        }
    }

    /** A file of a torrent is complete: media apps may see it, and the user is told. */
    public final void onFileCompleted(String path, long size, boolean isMedia, boolean lastFile) {
        if (isMedia && mediaScannerConnection != null && mediaScannerConnection.isConnected()) {
            mediaScannerConnection.scanFile(path, null);
        }
        NotificationChannelUtils.createTorrentCompletedNotifChannelIfNeeded(this);
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_notif_on_finish", true)) {
            Notification notification = new NotificationCompat.Builder(this, "nc_torrent_completed")
                    .setSmallIcon(R.drawable.ic_notification_finish)
                    .setContentTitle(getString(R.string.downloaded))
                    .setContentText(new File(path).getName())
                    .setAutoCancel(true)
                    .build();
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(path.hashCode(), notification);
        }
    }

    /** Metadata of a magnet link arrived: the .torrent data is kept for the next start. */
    public final void saveTorrentFile2(String sha1, String name) {
        File torrentFile = new File(new File(getFilesDir(), "torrents"), sha1 + ".torrent");
        torrentFile.getParentFile().mkdirs();
        if (libtorrent.saveTorrentFile(storageProviders.get(torrentFile.getParent()), sha1, torrentFile.getAbsolutePath())) {
            TorrentDatabaseInfo info = torrentDao.getTorrent(sha1);
            if (info != null) {
                info.filePath = torrentFile.getAbsolutePath();
                info.name = name;
                torrentDao.updateTorrent(info);
                copyTorrentFile(info, torrentFile);
            }
        }
        requestRefresh();
    }

    /** Metadata of a magnet link being added arrived: the add screen (MagnetMetadataTask) shows its files. */
    public final void pushTorrentInfoToDetail(TorrentInfo torrentInfo) {
        synchronized (listeners) {
            for (Object listener : new ArrayList<>(listeners)) {
                if (listener instanceof unnamed.MagnetMetadataListener) {
                    ((unnamed.MagnetMetadataListener) listener).onMagnetMetadataReceived(torrentInfo);
                }
            }
        }
    }

    /** File priorities changed: the torrent may be finished, or not any more (states 5 and 6). */
    public final void updateTorrentState(String sha1, boolean sequential, byte state) {
        byte masked = (byte) (state & ~0x60);
        torrentDao.updateTorrentState(sha1, (byte) (masked == 5 || masked == 6 ? 2 : 1));
        requestRefresh();
    }

    /** The storage of a torrent moved: the row follows. */
    public final void scanTorrentFiles(String sha1, String newSavePath) {
        TorrentDatabaseInfo info = torrentDao.getTorrent(sha1);
        if (info != null) {
            info.savePath = newSavePath;
            torrentDao.updateTorrent(info);
        }
        onMoveFinished(sha1);
    }

    public final void onMoveFinished(String sha1) {
        synchronized (torrentListeners) {
            for (WeakReference<PreferenceStore> reference : new ArrayList<>(torrentListeners)) {
                PreferenceStore listener = reference.get();
                if (listener != null) {
                    listener.onMoveFinished(sha1);
                }
            }
        }
        requestRefresh();
    }

    public final String getBigTorrentSha1() {
        return bigTorrentSha1;
    }

    /** Opens a torrent's details: the engine's calls on the "big" torrent act on it from now on. */
    public final void setBigTorrentSha1(String sha1) {
        bigTorrentSha1 = sha1;
        libtorrent.setBigTorrent(sha1);
    }

    // --- session state -------------------------------------------------------------------------

    public final void setShuttingDown(boolean shuttingDown) {
        this.shuttingDown = shuttingDown;
    }

    public final void beginShutdown() {
        if (workerExecutor != null && !workerExecutor.isShutdown()) {
            workerExecutor.submit(new TorrentServiceTask(this, 1));
        }
    }

    public final void pauseSessionFor(int reason) {
        pauseReasons |= reason;
        if (!libtorrent.isSessionPaused()) {
            libtorrent.pauseSession();
        }
        notifyPauseReason();
    }

    public final void resumeSessionAll() {
        if (pauseReasons == 0 && libtorrent.isSessionPaused()) {
            libtorrent.resumeSession();
        }
        updateNotification();
        requestRefresh();
    }

    public final boolean isSessionPaused2() {
        return libtorrent.isSessionPaused();
    }

    public final boolean isSessionPaused() {
        return libtorrent.isSessionPaused();
    }

    public final void pauseAllServices() {
        libtorrent.stopAllServices();
    }

    public final void resumeAll() {
        if (workerExecutor != null && !workerExecutor.isShutdown()) {
            workerExecutor.submit(new TorrentServiceTask(this, 3));
        }
    }

    private void clearPauseReason(int reason) {
        if ((pauseReasons & reason) != 0) {
            pauseReasons &= ~reason;
            resumeSessionAll();
        }
    }

    /** Wi-Fi only and VPN only: pauses the session off Wi-Fi or off a VPN, resumes it back on. */
    public final void onNetworkChanged() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean onWifi = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        boolean onVpn = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        if (wifiOnly && !onWifi) {
            pauseSessionFor(1);
        } else {
            clearPauseReason(1);
        }
        if (vpnOnly && !onVpn) {
            pauseSessionFor(0x20);
        } else {
            clearPauseReason(0x20);
        }
    }

    /** Battery limit and only-when-charging, from the sticky battery broadcast. */
    public final void applyBatteryLimit() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intent battery = registerReceiver(null, new android.content.IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100) : 100;
        int plugged = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) : 0;
        int percent = level < 0 || scale <= 0 ? 100 : level * 100 / scale;
        if (preferences.getBoolean("enable_battery_limit", false) && plugged == 0
                && percent < preferences.getInt("battery_level_limit", 25)) {
            pauseSessionFor(2);
        } else {
            clearPauseReason(2);
        }
        if (preferences.getBoolean("only_when_charging", false) && plugged == 0) {
            pauseSessionFor(4);
        } else {
            clearPauseReason(4);
        }
    }

    /** keep_flud_running changed (TorrentServiceAction 10): the ongoing notification is brought up to date. */
    public final void applyMode() {
        updateNotification();
    }

    public final void applyListenPort(String networkInterface, int port) {
        libtorrent.setPortNumber(networkInterface, port);
    }

    /** The session's protocol switches from the settings. */
    public final void applySessionOptions(SharedPreferences preferences) {
        libtorrent.setDHT(preferences.getBoolean("enable_dht", true));
        libtorrent.setLSD(preferences.getBoolean("enable_lsd", true));
        libtorrent.setUPNP(preferences.getBoolean("enable_upnp", true));
        libtorrent.setNATPMP(preferences.getBoolean("enable_natpmp", true));
        libtorrent.setUTP(preferences.getBoolean("enable_utp", true));
    }

    public final void reapplySessionSettings() {
        applySessionOptions(PreferenceManager.getDefaultSharedPreferences(this));
    }

    /** Feeds are checked every interval minutes. */
    public final void scheduleFeedRefresh(int minutes) {
        if (feedUpdater != null) {
            feedUpdater.cancel(false);
        }
        if (minutes > 0 && workerExecutor != null && !workerExecutor.isShutdown()) {
            feedUpdater = workerExecutor.scheduleWithFixedDelay(() -> feedManager.updateFeeds(), minutes, minutes, TimeUnit.MINUTES);
        }
    }

    /**
     * Stores a feed (category is its auto-download folder) and starts its first fetch: true when
     * it is new, false when a feed with that link is already stored, whose settings are then
     * replaced by these.
     */
    public final boolean addOrUpdateFeed(String url, String name, boolean autoDownload, String category, String regex) {
        FeedDatabaseInfo stored = feedDao.getFeed(url);
        if (stored != null) {
            stored.setName(name);
            stored.setAutoDownload(autoDownload);
            stored.setAutoDownloadDirectory(category);
            stored.setRegex(regex);
            feedDao.updateFeed(stored);
            return false;
        }
        FeedDatabaseInfo feed = new FeedDatabaseInfo(name, url, autoDownload, null, regex, category);
        feed.id = feedDao.insertFeed(feed);
        feedManager.addFeed(feed);
        feedManager.updateFeed(feedManager.getFeedCount() - 1);
        return true;
    }

    /** The feed at index with its stored items, newest first; null past the last feed. */
    public final BigFeedStatus getFeedStatus(int index) {
        return feedManager.getBigFeedStatus(index);
    }

    /**
     * A fetch of the feed at url stored new items: with auto-download on, those whose title the
     * feed's regex finds (all of them without a regex) are added, into the feed's own folder
     * (feed_auto_d_path) when it has one.
     */
    public final void onFeedUpdated(String url, BigFeedStatus newItems) {
        FeedDatabaseInfo feed = feedDao.getFeed(url);
        if (feed == null || !Boolean.TRUE.equals(feed.getAutoDownload())) {
            return;
        }
        Pattern pattern = null;
        if (feed.getRegex() != null && !feed.getRegex().isEmpty()) {
            try {
                pattern = Pattern.compile(feed.getRegex());
            } catch (PatternSyntaxException e) {
                return;
            }
        }
        for (FeedItem item : newItems.items) {
            if (pattern == null || (item.getTitle() != null && pattern.matcher(item.getTitle()).find())) {
                addFeedItem(item.getLink(), item.getTitle(), feed.getAutoDownloadDirectory());
            }
        }
    }

    /**
     * Adds a feed item's link: a magnet link through addTorrentByLink; an http(s) link to a
     * .torrent is fetched to the cache, then added with addTorrentInfo. 0 added, 1 already there,
     * 2 failed.
     */
    public final int addFeedItem(String link, String title) {
        return addFeedItem(link, title, null);
    }

    /** The same, into savePath (the save_path preference when null). */
    public final int addFeedItem(String link, String title, String savePath) {
        if (link == null) {
            return 2;
        }
        if (link.startsWith("magnet:")) {
            String name = libtorrent.getNameFromMagnetUri(link);
            return addTorrentByLink(link, name == null || name.isEmpty() ? title : name,
                    libtorrent.getSha1FromMagnetUri(link), false, false, false, null, savePath);
        }
        File cached = new File(getCacheDir(), "feed_item.torrent");
        byte[] torrentBytes;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return 2;
                }
                Files.copy(in, cached.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } finally {
                connection.disconnect();
            }
            torrentBytes = Files.readAllBytes(cached.toPath());
        } catch (IOException | ClassCastException e) {
            return 2;
        }
        TorrentInfo info = libtorrent.getTorrentInfoBytes(torrentBytes);
        if (info != null && savePath != null && !savePath.isEmpty()) {
            info.savePath = savePath;
        }
        return info == null ? 2 : addTorrentInfo(info, torrentBytes, null, false, false, false);
    }

    /** Adds what this session moved since the last save to the all-time totals. */
    public final void saveSessionStats() {
        SessionStatus status = libtorrent.getSessionStatus();
        if (status == null) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences("session_stats_prefs", 0);
        long downloaded = status.getDownloadedPayloadThisSession();
        long uploaded = status.getUploadedPayloadThisSession();
        prefs.edit()
                .putLong("downloaded_payload_all_time", prefs.getLong("downloaded_payload_all_time", 0L)
                        + Math.max(0L, downloaded - lastDownloadedPayload))
                .putLong("uploaded_payload_all_time", prefs.getLong("uploaded_payload_all_time", 0L)
                        + Math.max(0L, uploaded - lastUploadedPayload))
                .apply();
        lastDownloadedPayload = downloaded;
        lastUploadedPayload = uploaded;
    }

    /** The notification tells why the session is paused. */
    public final void notifyPauseReason() {
        updateNotification();
        // the screens' status rows show the pause reasons
        requestRefresh();
    }

    private String pauseReasonText() {
        int reasons = pauseReasons & ~8;
        if ((reasons & 1) != 0) return getString(R.string.wifi_unavailable);
        if ((reasons & 0x20) != 0) return getString(R.string.not_on_vpn);
        if ((reasons & 2) != 0) return getString(R.string.battery_low_paused);
        if ((reasons & 4) != 0) return getString(R.string.not_charging);
        return null;
    }

    /** The ongoing notification: state, speeds and the pause-all, resume-all, shut-down actions. */
    public final void updateNotification() {
        NotificationChannelUtils.createOngoingNotifChannelIfNeeded(this);
        String text = pauseReasonText();
        if (text == null) {
            SessionStatus status = libtorrent != null ? libtorrent.getSessionStatus() : null;
            text = status == null ? "" : getString(R.string.notification_status, activeTorrents.size(),
                    seedingTorrents.size());
        }
        Intent open = new Intent(this, MainActivity.class);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "nc_torrent_downloader_service")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(shuttingDown ? R.string.shutting_down : R.string.app_name))
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .addAction(0, getString(R.string.pause_all), serviceAction("com.welvano.flud.paid.PAUSE_ALL_TORRENTS"))
                .addAction(0, getString(R.string.resume_all), serviceAction("com.welvano.flud.paid.RESUME_ALL_TORRENTS"))
                .addAction(0, getString(R.string.shutdown), serviceAction("com.welvano.flud.paid.SHUTDOWN"));
        Notification notification = builder.build();
        if (!foreground) {
            startForeground(NOTIFICATION_ID, notification);
            foreground = true;
        } else {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
        }
    }

    private PendingIntent serviceAction(String action) {
        Intent intent = new Intent(action).setClass(this, ServiceReceiver.class);
        return PendingIntent.getBroadcast(this, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
