/*
 * Starts TorrentDownloaderService and binds the caller's connection to it.
 */
package com.welvano.flud.utils;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.welvano.flud.TorrentDownloaderService;

public class ServiceUtils {

    public static void startTorrentDownloaderService(@NonNull Context context, ServiceConnection serviceConnection) {
        Intent serviceIntent = new Intent(context, TorrentDownloaderService.class);
        try {
            context.startService(serviceIntent);
        } catch (IllegalStateException e) {
            // Starting the service in the background was refused, so start it in the foreground instead.
            serviceIntent.putExtra("force_notification", true);
            ContextCompat.startForegroundService(context, serviceIntent);
        }
        // Binding runs on both paths; BIND_AUTO_CREATE creates the service if it is not already
        // running.
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

}
