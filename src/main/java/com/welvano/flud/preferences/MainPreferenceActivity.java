package com.welvano.flud.preferences;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.collection.ArraySet;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.utils.ServiceUtils;

import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The settings screen. So far only what the IP filter import (unnamed.FilterFileImporter) calls:
 * the file names it accepts, and dispatch, which runs an action on the service this activity binds
 * while started. The screen's content and the other settings come with the settings screens.
 */
public final class MainPreferenceActivity extends ComponentActivity implements ServiceConnection {
    /** The IP filter files the import accepts, by the end of their name (case-sensitive). */
    public static final Set<String> ipFilterExtensions = new ArraySet<>(Arrays.asList(".dat", ".p2p", ".p2b"));

    private TorrentDownloaderService service;
    private boolean binding;

    @Override
    protected void onStart() {
        super.onStart();
        ServiceUtils.startTorrentDownloaderService(this, this);
        binding = true;
    }

    @Override
    protected void onStop() {
        if (binding) {
            unbindService(this);
            binding = false;
            service = null;
        }
        super.onStop();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = ((TorrentDownloaderService.LocalBinder) binder).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /**
     * Runs the action (service, continuation) in the service's scope once the main thread is done
     * with its current work: callers store the setting right after dispatching, and the service
     * reads it from the preferences. Without a bound service it runs nowhere; the service reads
     * the preferences at its start.
     */
    public final void dispatch(Function2 action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (service != null) {
                service.launchAction(action);
            }
        });
    }
}
