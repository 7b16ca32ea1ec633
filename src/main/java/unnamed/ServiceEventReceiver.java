/*
 * Reacts to broadcasts for a TorrentDownloaderService, with the mode given at construction
 * deciding how an intent is read: mode 0 calls applyBatteryLimit, mode 1 handles the app's local
 * resume-all, pause-all and shutdown actions, mode 2 handles connectivity changes, and any other
 * mode tracks screen on and off. Branches change service state and static TorrentDownloaderService
 * fields directly, and push delayed libtorrent polling onto the service's workerExecutor through
 * CoroutineLauncherKt.scheduleSafely. Each local action logs an analytics event. Any throwable
 * from a branch, checked or not, leaves onReceive unchanged.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.welvano.flud.Libtorrent;
import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SessionStatus;

import java.net.NetworkInterface;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ServiceEventReceiver extends BroadcastReceiver {
    /**
     * Fixed per instance; 0, 1 and 2 select their branches and every other value handles screen on
     * and off.
     */
    public final int mode;
    public final TorrentDownloaderService service;

    public ServiceEventReceiver(TorrentDownloaderService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            switch (mode) {
                case 0: {
                    final TorrentDownloaderService service = this.service;
                    // Mode 0 ignores the intent and its action.
                    service.applyBatteryLimit();
                    return;
                }
                case 1: {
                    TorrentDownloaderService service = this.service;
                    final String intentAction = intent.getAction();
                    // A null action, or one not listed below, does nothing in this mode.
                    if (intentAction != null) {
                        switch (intentAction) {
                            case "com.welvano.flud.LOCAL_RESUME_ALL_TORRENTS": {
                                final String defaultSavePath = TorrentDownloaderService.defaultSavePath;
                                service.getAnalytics().logEvent("resume_all_received", null);
                                service.resumeAll();
                                break;
                            }
                            case "com.welvano.flud.LOCAL_PAUSE_ALL_TORRENTS": {
                                // Pause work is scheduled only once the session is set up, but
                                // pause_all_received is logged either way.
                                if (TorrentDownloaderService.sessionSetUp) {
                                    final int activeCount = service.activeTorrents.size();
                                    int numTorrentsToPause = service.seedingTorrents.size() + activeCount;
                                    final ScheduledExecutorService workerExecutor = service.workerExecutor;
                                    if (workerExecutor != null) {
                                        // TorrentServiceTask kind 2 is submitted ahead of the
                                        // delayed polls below.
                                        workerExecutor.submit(new TorrentServiceTask(service, 2));
                                    }
                                    /** Make sure we have at least *1*.  */
                                    if (numTorrentsToPause == 0) {
                                        numTorrentsToPause = 1;
                                    }
                                    // One AlertPoller kind 2 is scheduled per torrent, 10 ms
                                    // apart: with 2 active and 1 seeding torrent the polls run at
                                    // 10, 20 and 30 ms; with none, the clamp still gives one poll
                                    // at 10 ms.
                                    int step = 1;
                                    if (1 <= numTorrentsToPause) {
                                        while (true) {
                                            // The executor and libtorrent instance are read again
                                            // on each iteration.
                                            final ScheduledExecutorService stepExecutor = service.workerExecutor;
                                            final Libtorrent libtorrent = service.getLibtorrent();
                                            CoroutineLauncherKt.scheduleSafely(
                                                stepExecutor,
                                                new AlertPoller(libtorrent, 2),
                                                step * 10,
                                                TimeUnit.MILLISECONDS
                                            );
                                            if (step == numTorrentsToPause) {
                                                break;
                                            }
                                            step++;
                                        }
                                    }
                                }
                                service.getAnalytics().logEvent("pause_all_received", null);
                                break;
                            }
                            case "com.welvano.flud.LOCAL_SHUTDOWN": {
                                // Only a shutdown with this extra true shows the notification and
                                // toast and may turn Wi-Fi off; every shutdown is logged with the
                                // flag and marks the service complete.
                                final boolean isScheduledShutdown = intent.getBooleanExtra("should_show_shutdown_notif", false);
                                final Bundle eventData = new Bundle();
                                eventData.putBoolean("is_scheduled_shutdown", isScheduledShutdown);
                                final String defaultSavePath2 = TorrentDownloaderService.defaultSavePath;
                                service.getAnalytics().logEvent("shutdown_received", eventData);
                                if (isScheduledShutdown) {
                                    final SharedPreferences shutdownPrefs = PreferencesProvider.get(context);
                                    final int sdkInt = Build.VERSION.SDK_INT;
                                    // Apps can no longer switch Wi-Fi through setWifiEnabled from
                                    // API 29, so the toggle is limited to lower levels and to
                                    // users who set turn_on_off_wifi.
                                    if (sdkInt < 29 && shutdownPrefs.getBoolean("turn_on_off_wifi", false)) {
                                        final Object wifiManager = service
                                            .getApplicationContext()
                                            .getSystemService("wifi");
                                        ((WifiManager) wifiManager).setWifiEnabled(false);
                                    }

                                    // Tapping the notification opens MainActivity through this
                                    // PendingIntent.
                                    final Intent mainIntent = new Intent(context, MainActivity.class);
                                    mainIntent.addFlags(335544320);
                                    final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mainIntent, 201326592);
                                    // From API 26 a notification needs a channel, so the
                                    // scheduled-shutdown channel is created only when
                                    // NotificationChannels does not find it; below 26 the
                                    // builder's channel id is ignored.
                                    if (sdkInt >= 26) {
                                        final NotificationManager notificationManager =
                                            (NotificationManager) context.getSystemService("notification");
                                        if (NotificationChannels.getScheduledShutdownChannel(notificationManager) == null) {
                                            final String channelName = context.getString(R.string.notif_channel_scheduled_shutdown_name);
                                            final NotificationChannel scheduledShutdownChannel = NotificationChannels.createScheduledShutdownChannel(channelName);
                                            NotificationChannels.setLockscreenPublic(scheduledShutdownChannel);
                                            notificationManager.createNotificationChannel(scheduledShutdownChannel);
                                        }
                                    }

                                    final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "nc_scheduled_shutdown");
                                    builder.setContentTitle(
                                        context.getResources().getString(R.string.flud_was_shutdown)
                                    );
                                    builder.setContentText(
                                        context.getResources().getString(R.string.according_to_scheduler)
                                    );
                                    builder.setSmallIcon(R.drawable.ic_notification_finish);
                                    builder.setContentIntent(pendingIntent);
                                    builder.setColor(-7829368);
                                    // Auto-cancel removes the notification once it is tapped.
                                    builder.setAutoCancel(true);
                                    // Posting with id 2 replaces any earlier notification from
                                    // this path instead of adding another.
                                    final Object systemService = context.getSystemService("notification");
                                    ((NotificationManager) systemService).notify(2, builder.build());
                                    Toast.makeText(context, R.string.according_to_scheduler, Toast.LENGTH_LONG).show();
                                }
                                // The flag is set on every shutdown broadcast; beginShutdown runs
                                // only when the service is not bound, not already shutting down
                                // and not starting, otherwise only the flag changes here.
                                service.shutdownComplete = true;
                                if (!service.isBound && !service.shuttingDown && !service.starting) {
                                    service.beginShutdown();
                                }
                                break;
                            }
                        }
                    }
                    return;
                }
                case 2: {
                    TorrentDownloaderService service = this.service;
                    final String intentAction = intent.getAction();
                    if (intentAction != null && intentAction.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                        // With noConnectivity true the pause reasons are cleared and the session
                        // may resume; any other connectivity broadcast re-checks the listen port
                        // instead.
                        if (intent.getBooleanExtra("noConnectivity", false)) {
                            final int pauseReasons = TorrentDownloaderService.pauseReasons;
                            TorrentDownloaderService.pauseReasons = pauseReasons & ~1;
                            // Each assignment starts from the saved value, so only the last counts
                            // and the result is pauseReasons & ~0x31, clearing bits 0x01, 0x10 and
                            // 0x20: 0x31 becomes 0, while 0x33 leaves 0x02 and no resume happens.
                            TorrentDownloaderService.pauseReasons = pauseReasons & ~0x11;
                            // Settings are reapplied before resuming, and only when no pause
                            // reason remains and isSessionPaused2 reports true.
                            if ((TorrentDownloaderService.pauseReasons = pauseReasons & ~0x31) == 0 && service.isSessionPaused2()) {
                                service.reapplySessionSettings();
                                service.resumeSessionAll();
                            }
                        } else {
                            // An empty bind_network_interface means no specific interface, so the
                            // configured port is applied with an empty name.
                            final String interfaceName = PreferencesProvider.get(service).getString("bind_network_interface", "");
                            final int portNumber = PortSettings.getPortNumber(service);
                            if (interfaceName.length() > 0) {
                                // getByName returns null for an absent interface, and port 0 is
                                // then applied to that name; it can also throw SocketException,
                                // which the catch below passes on.
                                if (NetworkInterface.getByName(interfaceName) == null) {
                                    service.applyListenPort(interfaceName, 0);
                                } else {
                                    final SessionStatus sessionStatus = service.getLibtorrent().getSessionStatus();
                                    // With the interface present, the port is applied only when
                                    // the session reports port 0 or gives no status and a nonzero
                                    // port is configured, so a listener already on a port is left
                                    // alone.
                                    if ((sessionStatus != null ? sessionStatus.getPortNumber() : 0) == 0 && portNumber != 0) {
                                        service.applyListenPort(interfaceName, portNumber);
                                    }
                                }
                            } else {
                                service.applyListenPort("", portNumber);
                            }
                            final ScheduledExecutorService workerExecutor = service.workerExecutor;
                            final Libtorrent libtorrent = service.getLibtorrent();
                            // AlertPoller kind 7 runs 10 seconds later, while onNetworkChanged is
                            // called right away without waiting for it.
                            CoroutineLauncherKt.scheduleSafely(
                                workerExecutor,
                                new AlertPoller(libtorrent, 7),
                                10L,
                                TimeUnit.SECONDS
                            );
                            service.onNetworkChanged();
                        }
                    }
                    return;
                }
                default: {
                    final String eventAction = intent.getAction();
                    if (eventAction != null) {
                        // Screen off sets showNotifications false and screen on sets it true;
                        // other actions leave it unchanged.
                        if (eventAction.equals(Intent.ACTION_SCREEN_OFF)) {
                            this.service.showNotifications = false;
                        } else if (eventAction.equals(Intent.ACTION_SCREEN_ON)) {
                            this.service.showNotifications = true;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable error) {
            // Every failure leaves onReceive as the same Throwable, not wrapped.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions (such as the one from NetworkInterface.getByName) without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the erased type parameter is not checked at run time, so the original
        // throwable is thrown and nothing is ever returned.
        throw (T) thrown;
    }
}
