/*
 * Static helpers that create Android notification channels under fixed ids and look them up again
 * through NotificationManager, plus helpers that silence a channel, set its lock-screen visibility
 * or clear a DOS read-only attribute. A create helper and its get helper must use the same id
 * string, or the lookup will not find the channel. Creating a channel only builds the object; the
 * shown code does not register it with the manager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.attribute.DosFileAttributeView;

public abstract class NotificationChannels {
      /**
       * Any IOException from the file system propagates to the caller.
       */
      public static void clearReadOnly(DosFileAttributeView dosFileAttributeView) throws IOException {
            dosFileAttributeView.setReadOnly(false);
      }

      public static void clearSound(NotificationChannel notificationChannel) {
            // A null sound with null audio attributes leaves the channel without a sound.
            notificationChannel.setSound(null, null);
      }

      public static NotificationChannel createLowMemoryChannel(String name) {
            // Importance 3 equals NotificationManager.IMPORTANCE_DEFAULT, the value the torrent
            // service channel passes by name.
            return new NotificationChannel("nc_low_memory", name, 3);
      }

      public static NotificationChannel createScheduledShutdownChannel(String name) {
            // Importance 2 equals NotificationManager.IMPORTANCE_LOW; the shutting-down channel
            // uses the same level.
            return new NotificationChannel("nc_scheduled_shutdown", name, 2);
      }

      public static NotificationChannel createShuttingDownChannel(String name) {
            return new NotificationChannel("nc_shutting_down", name, 2);
      }

      /**
       * The importance comes first and the name second, the reverse of NotificationChannel's
       * constructor order.
       */
      public static NotificationChannel createTorrentCompletedChannel(int i, String string) {
            return new NotificationChannel("nc_torrent_completed", string, i);
      }

      public static NotificationChannel createTorrentServiceChannel(String string) {
            return new NotificationChannel("nc_torrent_downloader_service", string, NotificationManager.IMPORTANCE_DEFAULT);
      }

      /**
       * getNotificationChannel returns null when no channel with this id has been created.
       */
      public static NotificationChannel getLowMemoryChannel(NotificationManager manager) {
            return manager.getNotificationChannel("nc_low_memory");
      }

      public static NotificationChannel getScheduledShutdownChannel(NotificationManager manager) {
            return manager.getNotificationChannel("nc_scheduled_shutdown");
      }

      public static NotificationChannel getShuttingDownChannel(NotificationManager manager) {
            return manager.getNotificationChannel("nc_shutting_down");
      }

      public static NotificationChannel getTorrentCompletedChannel(NotificationManager manager) {
            return manager.getNotificationChannel("nc_torrent_completed");
      }

      public static NotificationChannel getTorrentServiceChannel(NotificationManager manager) {
            return manager.getNotificationChannel("nc_torrent_downloader_service");
      }

      public static void setLockscreenPrivate(NotificationChannel notificationChannel) {
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      }

      public static void setLockscreenPublic(NotificationChannel notificationChannel) {
            // Visibility 1 equals Notification.VISIBILITY_PUBLIC, the counterpart of the private
            // setting above.
            notificationChannel.setLockscreenVisibility(1);
      }
}
