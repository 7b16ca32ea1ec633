package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;

import com.welvano.flud.TorrentDownloaderService;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.List;
import java.util.Queue;
import java.util.Scanner;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

/**
 * Runs one of several deferred tasks chosen by id. The object passed in must have the type that id
 * expects, or the cast in run() throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {

    public final int id;
    public final Object obj;

    public DispatchRunnable(int i, Object obj) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public final void run() {
        int index = 0;
        // The id selects which deferred task this runnable performs.
        switch (this.id) {
            case 0:
                final ServiceHolder view = (ServiceHolder) this.obj;
                // Clears any other pending post of this runnable so the replay below happens only
                // once per post.
                view.removeCallbacks(this);
                MotionEvent motionEvent = view.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Hover exit and up end the gesture, so there is nothing to replay after them.
                    if (actionMasked != 10 && actionMasked != 1) {
                        int newAction;
                        // Hover move or hover enter is replayed as hover move; any other action is
                        // replayed as move.
                        if (actionMasked == 7 || actionMasked == 9) {
                            newAction = 7;
                        } else {
                            newAction = 2;
                        }
                        view.sendSimulatedEvent(motionEvent, newAction, view.lastEventTime, false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ListAutoScroller scroller = (ListAutoScroller) this.obj;
                DropDownList target = scroller.target;
                ScrollRamp ramp = scroller.ramp;
                if (!scroller.animating) {
                    return;
                }
                // A reset restarts the ramp from now with no stop time. Stop time -1 keeps the
                // run-on check below true.
                if (scroller.needsReset) {
                    scroller.needsReset = false;
                    long startTime = AnimationUtils.currentAnimationTimeMillis();
                    ramp.startTime = startTime;
                    ramp.stopTime = -1L;
                    ramp.lastTime = startTime;
                    ramp.stopValue = 0.5f;
                }
                // Keeps scrolling until the ramp-down after stop has elapsed, or the list can no
                // longer scroll.
                if ((ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) && scroller.canScroll()) {
                    // A single ACTION_CANCEL makes the list drop its own touch handling. The event
                    // is recycled right after use.
                    if (scroller.needsCancel) {
                        scroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        target.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (ramp.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = ramp.valueAt(now);
                    long elapsed = now - ramp.lastTime;
                    ramp.lastTime = now;
                    // The factor -4v²+4v equals 4v(1-v). It peaks at 1.0 when v is 0.5 and gives
                    // 0.75 when v is 0.25. It is then scaled by the elapsed ms and the velocity,
                    // and truncated to int.
                    scroller.listView.scrollListBy((int) (((((-4.0f) * value) * value) + (4.0f * value)) * ((float) elapsed) * ramp.velocity));
                    WeakHashMap viewMap = ViewHelpers.viewMap;
                    // Reposts itself for the next frame, so the loop continues until the check
                    // above fails.
                    target.postOnAnimation(this);
                    return;
                }
                scroller.animating = false;
                return;
            case 2:
                BottomSheetBehavior behavior = (BottomSheetBehavior) ((TypedWrapper) this.obj).target;
                int state = behavior.e0;
                if (state == 2 && state != 0) {
                    behavior.e0 = 0;
                }
                return;
            case 3:
                StreamClient client = (StreamClient) this.obj;
                boolean canStart;
                // canStart is tested and starting is set under the client's lock, so two runs
                // cannot both start. The inner lock is reentrant.
                synchronized (client) {
                    canStart = client.canStart();
                    if (canStart) {
                        synchronized (client) {
                            client.starting = true;
                        }
                    }
                }
                if (canStart) {
                    BackoffMetadata backoff = client.metadata.getBackoff();
                    long currentTimeMillis = System.currentTimeMillis();
                    // While inside the backoff window, nothing is fetched and only a retry is
                    // scheduled.
                    if (new Date(currentTimeMillis).before(backoff.backoffEndTime)) {
                        client.scheduleRetry();
                        return;
                    }
                    InstallationsSource source = (InstallationsSource) client.installations;
                    PendingTask firstTask = source.primaryTask();
                    PendingTask secondTask = source.secondaryTask();
                    PendingTask combinedTask = TaskUtils.whenAll(new PendingTask[]{firstTask, secondTask}).continueWith(client.executor, new RatingTaskCallback(client, firstTask, secondTask, 0));
                    PendingTask allTask = TaskUtils.whenAll(new PendingTask[]{combinedTask});
                    ScheduledExecutorService executor = client.executor;
                    MultiCallback continuation = new MultiCallback(4, client, combinedTask);
                    PendingTask resultTask = new PendingTask();
                    ExecutorListener listener = new ExecutorListener(executor, continuation, resultTask, 0);
                    allTask.listeners.add(listener);
                    allTask.notifyListeners();
                    return;
                }
                return;
            case 4:
                DropDownList list = (DropDownList) this.obj;
                list.hoverResolver = null;
                list.drawableStateChanged();
                return;
            case 5:
                ((StateUpdater) this.obj).update(true);
                return;
            case 6:
                SearchView$SearchAutoComplete searchField = (SearchView$SearchAutoComplete) this.obj;
                // The keyboard is shown only when the flag is set, and the flag is cleared so this
                // happens once.
                if (searchField.k) {
                    ((InputMethodManager) searchField.getContext().getSystemService("input_method")).showSoftInput(searchField, 0);
                    searchField.k = false;
                    return;
                }
                return;
            case 7:
                ((Runnable) this.obj).run();
                return;
            case 8:
                ActionMenuView menuView = ((Toolbar) this.obj).f;
                if (menuView != null) {
                    OverflowPresenter presenter = menuView.y;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            case 9:
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.obj;
                FeedManager feedManager = TorrentDownloaderService.feedManager;
                if (feedManager != null) {
                    int size = ((List) feedManager.feeds).size();
                    // Launches one coroutine per feed index, counted at loop start.
                    for (int feedIndex = 0; feedIndex < size; feedIndex++) {
                        CoroutineLauncher.launch((TaskScope) feedManager.scope, null, new ProgressCoroutine(feedManager, feedIndex, null, 1), 3);
                    }
                }
                SharedPreferences preferences = PreferencesProvider.getPreferences(torrentDownloaderService);
                int interval = preferences.getInt("feed_clean_interval", 5);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putLong("last_feed_cleaned", System.currentTimeMillis());
                edit.apply();
                // Reschedules this same runnable, so the cleanup repeats every interval days. The
                // interval defaults to 5.
                torrentDownloaderService.secondaryFuture = CoroutineLauncher.schedule(torrentDownloaderService.workerExecutor, this, interval, TimeUnit.DAYS);
                return;
            case 10:
                ((ConsentFormLoader) this.obj).onFormLoadError(new zzg(4, "Web view timed out."));
                return;
            case 11:
                CachedForm form = (CachedForm) ((ConsentRegistry) this.obj).formRef.get();
                Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                return;
            case 12:
                EventLogger eventLogger = (EventLogger) this.obj;
                AtomicReference pendingEvents = eventLogger.pendingEvents;
                String url = (String) eventLogger.reportingUrl.get();
                if (url == null) {
                    Log.w("UserMessagingPlatform", "Metrics reporting URL is not set yet.");
                    return;
                }
                int pendingCount = ((Queue) pendingEvents.get()).size();
                // Bounded by the count taken before sending. Events re-queued on failure are not
                // retried in the same pass.
                while (index < pendingCount) {
                    ProtoMessage event = (MetricsEvent) ((Queue) pendingEvents.get()).poll();
                    if (event != null) {
                        try {
                            HttpURLConnection httpURLConnection = (HttpURLConnection) new URI(url).toURL().openConnection();
                            httpURLConnection.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent(eventLogger.context));
                            httpURLConnection.setConnectTimeout(10000);
                            httpURLConnection.setReadTimeout(30000);
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setRequestProperty("Content-Type", "application/protobuf");
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            Logger logger = ProtoOutput.logger;
                            // The write buffer is at most 4096 bytes, and smaller when the message
                            // is smaller.
                            int bufferSize = Math.min(event.serializedSize(), 4096);
                            ProtoOutput output = new ProtoOutput(outputStream, bufferSize);
                            event.writeTo(output);
                            if (output.position > 0) {
                                output.flush();
                            }
                            int responseCode = httpURLConnection.getResponseCode();
                            // Only 200 and 204 count as delivered. Any other code puts the event
                            // back in the queue.
                            if (responseCode != 200 && responseCode != 204) {
                                String errorBody = null;
                                if (httpURLConnection.getErrorStream() != null) {
                                    InputStream errorStream = httpURLConnection.getErrorStream();
                                    // The \A delimiter makes next() read the whole error stream as
                                    // one token.
                                    errorBody = new Scanner(errorStream).useDelimiter("\\A").next();
                                }
                                Log.w("UserMessagingPlatform", "Fail to ping metrics reporting URL: Http error code - " + responseCode + ".\n" + errorBody);
                                ((Queue) pendingEvents.get()).add(event);
                            }
                        } catch (IOException e) {
                            Log.w("UserMessagingPlatform", "Fail to ping metrics reporting URL: ".concat(String.valueOf(e.getMessage())));
                            ((Queue) pendingEvents.get()).add(event);
                        } catch (URISyntaxException e2) {
                            // An invalid URL logs the error, and the event is not re-queued.
                            Log.w("UserMessagingPlatform", "Metrics reporting URL " + url + " is not valid: " + e2.getMessage());
                        }
                    }
                    index++;
                }
                return;
            default:
                ListenerGuard guard = (ListenerGuard) this.obj;
                synchronized (guard.lock) {
                    CompletionListener completionListener = (CompletionListener) guard.listener;
                    // The listener runs while guard.lock is held, so it cannot be cleared by
                    // another holder of that lock partway through.
                    if (completionListener != null) {
                        completionListener.onComplete();
                    }
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.id) {
            // The wrapped runnable's description is shown in place of this class's.
            case 7:
                return ((Runnable) this.obj).toString();
            default:
                return super.toString();
        }
    }
}
