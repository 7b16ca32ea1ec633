/*
 * Creates the app's three notification channels, for the download service, scheduled shutdown and
 * finished torrents, on Android 8.0 (API 26) and later. Each method looks its channel up by the id
 * from Constants and creates it only when absent, returning true only when it created one; older
 * releases and existing channels give false. An existing channel is never changed here, so
 * settings read at creation time stay with it.
 */
package com.welvano.flud.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.welvano.flud.R;

public class NotificationChannelUtils {

    public static boolean createOngoingNotifChannelIfNeeded(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(Constants.NOTIFICATION_CHANNEL_TORRENT_DOWNLOADER_SERVICE);
            if (channel == null) {
                final String channelName = context.getString(R.string.notif_channel_download_service_name);
                // IMPORTANCE_LOW makes this channel's notifications arrive without sound.
                final int importance = NotificationManager.IMPORTANCE_LOW;
                channel = new NotificationChannel(Constants.NOTIFICATION_CHANNEL_TORRENT_DOWNLOADER_SERVICE, channelName, importance);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(channel);
                return true;
            }
        }
        return false;
    }

    public static boolean createScheduledShutdownNotifChannelIfNeeded(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(Constants.NOTIFICATION_CHANNEL_SCHEDULED_SHUTDOWN);
            if (channel == null) {
                final String channelName = context.getString(R.string.notif_channel_scheduled_shutdown_name);
                final int importance = NotificationManager.IMPORTANCE_LOW;
                channel = new NotificationChannel(Constants.NOTIFICATION_CHANNEL_SCHEDULED_SHUTDOWN, channelName, importance);
                // Unlike the other two channels, these notifications show their full content on
                // the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);
                return true;
            }
        }
        return false;
    }

    public static boolean createTorrentCompletedNotifChannelIfNeeded(@NonNull Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Read before the version check; when false the channel is not created at all, and true is
        // the default.
        boolean showNotif = prefs.getBoolean("show_notif_on_finish", true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null && showNotif) {
                NotificationChannel torrentFinishedChannel = notificationManager.getNotificationChannel(Constants.NOTIFICATION_CHANNEL_TORRENT_COMPLETED);
                if (torrentFinishedChannel == null) {
                    final String channelName = context.getString(R.string.notif_channel_torrent_finish_name);
                    boolean playSound = prefs.getBoolean("play_notif_sound", false);
                    // Sound is on only if play_notif_sound was true when the channel was first
                    // made; changing the preference later does not alter an existing channel.
                    int importance = playSound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW;
                    torrentFinishedChannel = new NotificationChannel(Constants.NOTIFICATION_CHANNEL_TORRENT_COMPLETED, channelName, importance);
                    torrentFinishedChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                    notificationManager.createNotificationChannel(torrentFinishedChannel);
                    return true;
                }
            }
        }
        return false;
    }
}
