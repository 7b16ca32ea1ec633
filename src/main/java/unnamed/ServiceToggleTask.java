package unnamed;

import android.os.PowerManager;

import com.welvano.flud.TorrentDownloaderService;

/**
 * cpu_do_not_sleep changed (TorrentServiceAction 11, on the service's worker): on, the service
 * holds the partial wake lock task 14 makes for that setting at the start; off, a held lock is
 * released as task 1 does at shutdown, and dropped.
 */
public final class ServiceToggleTask implements Runnable {
    private final boolean enabled;
    private final TorrentDownloaderService service;

    public ServiceToggleTask(boolean enabled, TorrentDownloaderService service) {
        this.enabled = enabled;
        this.service = service;
    }

    @Override
    public void run() {
        if (enabled) {
            PowerManager powerManager = (PowerManager) service.getSystemService("power");
            if (service.wakeLock == null && powerManager != null) {
                service.wakeLock = powerManager.newWakeLock(1, "TorrentDownloaderService:WakeLock");
            }
        } else {
            PowerManager.WakeLock wakeLock = service.wakeLock;
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            service.wakeLock = null;
        }
    }
}
