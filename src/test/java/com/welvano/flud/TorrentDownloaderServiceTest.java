package com.welvano.flud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The service as the app starts it, with the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TorrentDownloaderServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private String save;

    @Before
    public void setUp() throws Exception {
        FreshService.reset();
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        save = folder.getRoot().getAbsolutePath();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("firstTime", true).putString("save_path", save).putString("move_location", save)
                .putBoolean("wifi_only", false).commit();
    }

    @Test
    public void addedTorrentIsKeptAndComesBackAfterShutdown() throws Exception {
        TorrentDownloaderService service = start();
        byte[] torrent = TestTorrents.torrent(TestTorrents.singleInfo("kept.bin", TestTorrents.bytes(30000, 7)));
        TorrentInfo info = service.getLibtorrent().getTorrentInfoBytes(torrent);

        assertEquals(0, (int) background(() -> service.addTorrentInfo(info, torrent, null, false, false, false)));
        assertEquals(1, (int) background(() -> service.addTorrentInfo(info, torrent, null, false, false, false)));
        assertNotNull(service.getLibtorrent().getSmallTorrentStatusSha1(info.hash));
        assertNotNull(background(() -> service.torrentDao.getTorrent(info.hash)));

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app)
                .sendBroadcast(new Intent("com.welvano.flud.LOCAL_SHUTDOWN"));
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        // Android destroys a service that stopped itself and is not bound
        service.onDestroy();
        assertTrue(new File(service.externalFilesDir, info.hash + ".resume").exists()
                || new File(service.getExternalFilesDir(null), info.hash + ".resume").exists());

        TorrentDownloaderService again = start();
        SmallTorrentStatus status = again.getLibtorrent().getSmallTorrentStatusSha1(info.hash);
        assertNotNull(status);
        assertEquals("kept.bin", status.getName());
    }

    @Test
    public void addedTorrentsFileIsCopiedIntoTheCopyFolder() throws Exception {
        File copies = folder.newFolder("copies");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("copy_torrent_location", copies.getPath()).commit();
        TorrentDownloaderService service = start();
        byte[] torrent = TestTorrents.torrent(TestTorrents.singleInfo(" my copy.bin ", TestTorrents.bytes(20000, 4)));
        String key = add(service, torrent);

        File copy = new File(copies, "my copy.bin_" + key.substring(0, 10) + ".torrent");
        waitFor(() -> copy.length() == torrent.length);
        assertArrayEquals(torrent, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void notificationActionsPauseAndResumeEveryTorrent() throws Exception {
        TorrentDownloaderService service = start();
        String first = add(service, "one.bin", 1);
        String second = add(service, "two.bin", 2);
        Notification ongoing = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(TorrentDownloaderService.NOTIFICATION_ID);

        ongoing.actions[0].actionIntent.send();
        idle();
        waitFor(() -> paused(service, first) && paused(service, second));
        // The stored flag, which the next start restores, follows.
        waitFor(() -> stored(service, first).isPaused && stored(service, second).isPaused);

        ongoing.actions[1].actionIntent.send();
        idle();
        waitFor(() -> !paused(service, first) && !paused(service, second));
        waitFor(() -> !stored(service, first).isPaused && !stored(service, second).isPaused);
    }

    private static com.welvano.flud.database.entities.TorrentDatabaseInfo stored(TorrentDownloaderService service, String key) {
        try {
            return background(() -> service.torrentDao.getTorrent(key));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void finishedTorrentPostsItsNotification() throws Exception {
        TorrentDownloaderService service = start();
        byte[] content = TestTorrents.bytes(20000, 3);
        Files.write(new File(save, "done.bin").toPath(), content);
        String key = add(service, "done.bin", content);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notifications).getNotification(key.hashCode()) != null);
        Notification finished = shadowOf(notifications).getNotification(key.hashCode());
        assertTrue(service.seedingTorrents.contains(key));
        assertEquals("done.bin", shadowOf(finished).getContentText().toString());
        waitFor(() -> shadowOf(notifications).getNotification(new File(save, "done.bin").getPath().hashCode()) != null);
    }

    @Test
    public void wifiOnlyPausesOffWifiAndResumesOnIt() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("wifi_only", true).commit();
        setTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        TorrentDownloaderService service = start();
        assertTrue(service.getLibtorrent().isSessionPaused());
        assertEquals(1, TorrentDownloaderService.pauseReasons & 1);

        setTransport(NetworkCapabilities.TRANSPORT_WIFI);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        waitFor(() -> !service.getLibtorrent().isSessionPaused());
        assertEquals(0, TorrentDownloaderService.pauseReasons & 1);
    }

    @Test
    public void batteryLimitPausesOnALowBatteryAndResumesWhenCharging() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("enable_battery_limit", true)
                .putInt("battery_level_limit", 25).commit();
        battery(20, 0);
        TorrentDownloaderService service = start();
        waitFor(() -> service.getLibtorrent().isSessionPaused());
        assertEquals(2, TorrentDownloaderService.pauseReasons & 2);

        battery(20, android.os.BatteryManager.BATTERY_PLUGGED_AC);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        waitFor(() -> !service.getLibtorrent().isSessionPaused());
        assertEquals(0, TorrentDownloaderService.pauseReasons & 2);
    }

    /** The sticky battery broadcast the service reads. */
    private void battery(int level, int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_LEVEL, level)
                .putExtra(android.os.BatteryManager.EXTRA_SCALE, 100)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, plugged));
    }

    @Test
    public void torrentFileInTheWatchedFolderIsAdded() throws Exception {
        File watched = folder.newFolder("watched");
        byte[] torrent = TestTorrents.torrent(TestTorrents.singleInfo("watched.bin", TestTorrents.bytes(20000, 9)));
        Files.write(new File(watched, "dropped.torrent").toPath(), torrent);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("watch_directory", true)
                .putString("directory_to_watch", watched.getPath()).commit();

        TorrentDownloaderService service = start();
        String key = service.getLibtorrent().getTorrentInfoBytes(torrent).hash;
        waitFor(() -> service.getLibtorrent().getSmallTorrentStatusSha1(key) != null);
        waitFor(() -> !new File(watched, "dropped.torrent").exists());
        assertNotNull(background(() -> service.torrentDao.getTorrent(key)));
    }

    @Test
    public void aFeedCleanNotYetDueIsScheduledForTheRemainingTime() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("last_feed_cleaned", System.currentTimeMillis() - 3 * 86400000L).commit();
        TorrentDownloaderService service = start();

        // the default 5-day interval leaves 2 days, and one clean is pending for then
        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) service.workerExecutor;
        Supplier<List<Long>> hours = () -> executor.getQueue().stream()
                .map(task -> ((ScheduledFuture<?>) task).getDelay(TimeUnit.HOURS))
                .filter(delay -> delay >= 24).collect(Collectors.toList());
        waitFor(() -> !hours.get().isEmpty());
        assertEquals(1, hours.get().size());
        assertTrue(hours.get().toString(), hours.get().get(0) >= 47 && hours.get().get(0) <= 48);
    }

    private TorrentDownloaderService start() throws Exception {
        TorrentDownloaderService service = Robolectric.buildService(TorrentDownloaderService.class).create().get();
        waitFor(() -> !service.starting);
        return service;
    }

    private String add(TorrentDownloaderService service, String name, long seed) throws Exception {
        return add(service, name, TestTorrents.bytes(20000, seed));
    }

    private String add(TorrentDownloaderService service, String name, byte[] content) throws Exception {
        return add(service, TestTorrents.torrent(TestTorrents.singleInfo(name, content)));
    }

    private String add(TorrentDownloaderService service, byte[] torrent) throws Exception {
        TorrentInfo info = service.getLibtorrent().getTorrentInfoBytes(torrent);
        assertEquals(0, (int) background(() -> service.addTorrentInfo(info, torrent, null, false, false, false)));
        return info.hash;
    }

    private static boolean paused(TorrentDownloaderService service, String key) {
        SmallTorrentStatus status = service.getLibtorrent().getSmallTorrentStatusSha1(key);
        return (status.getState() & SmallTorrentStatus.PAUSED) != 0;
    }

    private void setTransport(int transport) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The database may not be used on the main thread. */
    private static <T> T background(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
