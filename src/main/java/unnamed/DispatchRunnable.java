/*
 * Runnable whose id picks a task to run on obj. Id 9 launches one coroutine per feed of the
 * service's shared FeedManager, stores the current time and reschedules itself after the
 * configured number of days. Any other id throws.
 */
package unnamed;

import android.content.SharedPreferences;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.feeds.FeedManager;

import java.util.concurrent.TimeUnit;

// R8 had merged library runnables (AppCompat, Material, the consent SDK) into this class; those
// libraries keep their own, so only the app's task is here.
public final class DispatchRunnable implements Runnable {

    public final int id;
    public final Object obj;

    public DispatchRunnable(int i, Object obj) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public final void run() {
        // The id selects which deferred task this runnable performs.
        switch (this.id) {
            case 9:
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.obj;
                FeedManager feedManager = TorrentDownloaderService.feedManager;
                if (feedManager != null) {
                    // The size is read once, so feeds added during the loop get no coroutine on
                    // this run.
                    int size = feedManager.getFeeds().size();
                    for (int feedIndex = 0; feedIndex < size; feedIndex++) {
                        CoroutineLauncher.launch(new ProgressCoroutine(1, 0, feedIndex, feedManager));
                    }
                }
                SharedPreferences preferences = PreferencesProvider.getPreferences(torrentDownloaderService);
                // The interval is in days and defaults to 5 when unset; a value of 5 schedules the
                // next run five days later.
                int interval = preferences.getInt("feed_clean_interval", 5);
                SharedPreferences.Editor edit = preferences.edit();
                // The time is stored as wall-clock milliseconds, and apply writes it
                // asynchronously.
                edit.putLong("last_feed_cleaned", System.currentTimeMillis());
                edit.apply();
                // This same runnable is rescheduled, so the task repeats every interval days. The
                // returned future is kept on the service.
                torrentDownloaderService.secondaryFuture = CoroutineLauncherKt.scheduleSafely(torrentDownloaderService.workerExecutor, this, interval, TimeUnit.DAYS);
                return;
            default:
                throw new IllegalArgumentException("no task of id " + this.id);
        }
    }
}
