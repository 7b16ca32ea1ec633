package com.welvano.flud.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.welvano.flud.FreshService;
import com.welvano.flud.TestTorrents;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentInfo;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.AlarmScheduler;

/** Scheduled start and shutdown: AlarmScheduler's alarms as AlarmManager fires them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    static final String START = "com.welvano.flud.paid.START_SERVICE_ACTION";
    static final String SHUTDOWN = "com.welvano.flud.paid.SHUTDOWN_SERVICE_ACTION";
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        FreshService.reset();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String save = folder.getRoot().getAbsolutePath();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("firstTime", true).putString("save_path", save).putString("move_location", save)
                .putBoolean("wifi_only", false).commit();
    }

    @Test
    public void startIsArmedExactlyForTheNextHourAndMinute() {
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 2);
        arm(START, soon);
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > MINUTE && wait <= 2 * MINUTE);
        assertEquals(0, alarm.getTriggerAtMs() % MINUTE);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        assertTrue(alarm.isAllowWhileIdle());
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(START, sent.getAction());
        assertEquals(AlarmReceiver.class.getName(), sent.getComponent().getClassName());

        // a time already past today comes tomorrow
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        arm(START, past);
        assertTomorrow(shadowOf(alarms).getNextScheduledAlarm(), START);
    }

    @Test
    public void startAlarmStartsTheServiceThatResumesEveryTorrentAndComesAgainTomorrow() throws Exception {
        TorrentDownloaderService earlier = start(new Intent(app, TorrentDownloaderService.class));
        String key = addPaused(earlier);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.welvano.flud.LOCAL_SHUTDOWN"));
        waitFor(() -> shadowOf(earlier).isStoppedBySelf());
        // Android destroys a service that stopped itself and is not bound
        earlier.onDestroy();
        prefs.edit().putBoolean("scheduled_start_time_enabled", true).putBoolean("schedule_resume_all_torrents", true)
                .putString("scheduled_start_time", now()).commit();

        fire(START);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TorrentDownloaderService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("start_all_torrents", false));
        TorrentDownloaderService service = start(started);
        waitFor(() -> !paused(service, key));
        assertTomorrow(shadowOf(alarms).getNextScheduledAlarm(), START);
    }

    @Test
    public void runOnlyOnceStartTurnsTheScheduleOff() {
        prefs.edit().putBoolean("scheduled_start_time_enabled", true).putBoolean("schedule_run_only_once", true)
                .putString("scheduled_start_time", now()).commit();

        fire(START);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertFalse(started.hasExtra("start_all_torrents"));
        assertFalse(prefs.getBoolean("scheduled_start_time_enabled", true));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void shutdownAlarmStopsTheServiceWithTheScheduledShutdownNotification() throws Exception {
        TorrentDownloaderService service = start(new Intent(app, TorrentDownloaderService.class));
        prefs.edit().putBoolean("scheduled_shutdown_time_enabled", true).putString("scheduled_shutdown_time", now())
                .commit();

        fire(SHUTDOWN);
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shutdown = shadowOf(notifications).getNotification(2);
        assertEquals(app.getString(R.string.flud_was_shutdown), shadowOf(shutdown).getContentTitle().toString());
        assertTomorrow(shadowOf(alarms).getNextScheduledAlarm(), SHUTDOWN);
    }

    /** Arms the alarm for this minute, as the settings did, and lets AlarmManager fire it. */
    private void fire(String action) {
        arm(action, Calendar.getInstance());
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        idle();
    }

    private void arm(String action, Calendar at) {
        if (action.equals(START)) {
            AlarmScheduler.scheduleStart(app, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        } else {
            AlarmScheduler.scheduleShutdown(app, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        }
    }

    static void assertTomorrow(ScheduledAlarm alarm, String action) {
        assertNotNull(alarm);
        assertEquals(action, shadowOf(alarm.operation).getSavedIntent().getAction());
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > 23 * HOUR && wait <= 24 * HOUR);
    }

    private static String now() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE);
    }

    private TorrentDownloaderService start(Intent intent) throws Exception {
        TorrentDownloaderService service = Robolectric.buildService(TorrentDownloaderService.class, intent)
                .create().startCommand(0, 1).get();
        waitFor(() -> !service.starting);
        return service;
    }

    private static String addPaused(TorrentDownloaderService service) throws Exception {
        byte[] torrent = TestTorrents.torrent(TestTorrents.singleInfo("later.bin", TestTorrents.bytes(20000, 5)));
        TorrentInfo info = service.getLibtorrent().getTorrentInfoBytes(torrent);
        Callable<Integer> add = () -> service.addTorrentInfo(info, torrent, null, false, false, false);
        assertEquals(0, (int) Executors.newSingleThreadExecutor().submit(add).get());
        service.getLibtorrent().pauseTorrent(info.hash);
        assertTrue(paused(service, info.hash));
        return info.hash;
    }

    private static boolean paused(TorrentDownloaderService service, String key) {
        SmallTorrentStatus status = service.getLibtorrent().getSmallTorrentStatusSha1(key);
        return status != null && (status.getState() & SmallTorrentStatus.PAUSED) != 0;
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
