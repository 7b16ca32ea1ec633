package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.welvano.flud.MainActivity;
import com.welvano.flud.analytics.FludAnalytics;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;

/**
 * Task callback shared by three flows. Variant 0 opens the config-update HTTP connection, other
 * variants compare fetched and active remote config, and onSuccess drives the in-app review flow.
 * Fields are untyped and cast per flow.
 */
public final class RatingTaskCallback implements CompleteListener, SuccessListener {
    // Selects which of the bodies in onComplete this instance runs.
    public final int variant;
    public final Object owner;
    public final Object activity;
    public final Object analytics;

    public RatingTaskCallback(Object o, Object o2, Object o3, int i) {
        this.variant = i;
        this.owner = o;
        this.activity = o2;
        this.analytics = o3;
    }

    @Override
    public Object onComplete(ConfigTask rz) {
        switch (this.variant) {
            case 0: {
                ConfigClient client = (ConfigClient) this.owner;
                ConfigTask task2 = (ConfigTask) this.activity;
                ConfigTask task3 = (ConfigTask) this.analytics;
                HttpURLConnection httpURLConnection;
                // Both prerequisite tasks must succeed. The token task is checked first, so its
                // error is reported when both fail.
                if (!task2.isSuccessful()) {
                    return ButtonHelper.failedTask(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", task2.getException()));
                } else if (!task3.isSuccessful()) {
                    return ButtonHelper.failedTask(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", task3.getException()));
                } else {
                    try {
                        URL url = null;
                        try {
                            url = new URL(client.buildUrl(client.urlPart));
                        } catch (MalformedURLException e) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        httpURLConnection = (HttpURLConnection) url.openConnection();
                        // The token and installation ID come from the two successful tasks and go
                        // into the request headers.
                        String token = ((oo) task2.getResult()).token;
                        client.setRequestHeaders(httpURLConnection, (String) task3.getResult(), token);
                    } catch (IOException e5) {
                        return ButtonHelper.failedTask(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e5));
                    }
                    // openConnection does not connect, so the connection is returned unopened for
                    // the caller.
                    return ButtonHelper.completedTask(httpURLConnection);
                }
            }
            default: {
                RemoteConfigHolder holder = (RemoteConfigHolder) this.owner;
                ConfigTask fetchedTask = (ConfigTask) this.activity;
                ConfigTask activeTask = (ConfigTask) this.analytics;
                // A failed or empty fetch yields false without touching the store.
                if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
                    return ButtonHelper.completedTask(Boolean.valueOf(false));
                }
                RemoteConfigSettings fetched = (RemoteConfigSettings) fetchedTask.getResult();
                if (activeTask.isSuccessful()) {
                    RemoteConfigSettings active = (RemoteConfigSettings) activeTask.getResult();
                    if (active != null) {
                        // Equal stamps mean the fetched config is already active, so nothing is
                        // stored and the result is false.
                        if (!((fetched.stamp).equals(active.stamp))) {
                            ConfigTask storeTask = holder.store.put(fetched);
                            Executor executor = holder.executor;
                            final ConfigUpdateCallback callback = new ConfigUpdateCallback(holder);
                            final ConfigTask resultTask = new ConfigTask();
                            final ConfigListener listener = new ConfigListener(executor, callback, resultTask, 0);
                            // The listener is added before flushListeners() so that flush includes
                            // it; resultTask completes through ConfigUpdateCallback.
                            storeTask.listeners.add(listener);
                            storeTask.flushListeners();
                            return resultTask;
                        }
                        return ButtonHelper.completedTask(Boolean.valueOf(false));
                    }
                }
                // Reached when the active task failed or returned null: the fetched config is
                // stored without comparing stamps.
                ConfigTask storeTask = holder.store.put(fetched);
                Executor executor = holder.executor;
                final ConfigUpdateCallback callback = new ConfigUpdateCallback(holder);
                final ConfigTask resultTask = new ConfigTask();
                final ConfigListener listener = new ConfigListener(executor, callback, resultTask, 0);
                storeTask.listeners.add(listener);
                storeTask.flushListeners();
                return resultTask;
            }
        }
    }

    @Override
    public void onSuccess(ConfigTask rz) {
        Dispatcher dispatcher = (Dispatcher) this.owner;
        Activity activity = (Activity) this.activity;
        FludAnalytics analytics = (FludAnalytics) this.analytics;
        // A successful request shows the review dialog unless the info says to skip it.
        if (rz.isSuccessful()) {
            ConfigTask task3;
            final ReviewInfoImpl reviewInfo = (ReviewInfoImpl) rz.getResult();
            if (((ReviewInfoHolder) reviewInfo).skipDialog) {
                // The skip path still passes through the same main-executor listener below, using
                // an already completed task.
                task3 = ButtonHelper.completedTask(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", ((ReviewInfoHolder) reviewInfo).pendingIntent);
                // The activity's current system UI visibility flags are sent along with the
                // confirmation intent.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                ResultHolder holder = new ResultHolder();
                final Handler handler = (Handler) dispatcher.handler;
                final ResultReceiverHelper receiver = new ResultReceiverHelper(handler, holder);
                intent.putExtra("result_receiver", receiver);
                activity.startActivity(intent);
                task3 = holder.task;
            }
            // One listener on the main executor handles both the skipped and the shown dialog.
            final ShapeOverlay overlay = new ShapeOverlay(7, activity);
            MainExecutor executor = ExecutorProvider.main;
            final ExecutorListener listener = new ExecutorListener(executor, overlay);
            task3.listeners.add(listener);
            task3.flushListeners();
        } else {
            Exception exception = rz.getException();
            // Review errors log their numeric code, and other exceptions log only their class
            // name. A null exception logs nothing.
            if (exception instanceof ReviewException) {
                int code = ((ReviewException) rz.getException()).f.f;
                Bundle bundle = new Bundle();
                bundle.putInt("code", code);
                analytics.logEvent("review_flow_error", bundle);
            } else if (exception != null) {
                Bundle bundle2 = new Bundle();
                String canonicalName = exception.getClass().getCanonicalName();
                bundle2.putString("clazz", canonicalName);
                analytics.logEvent("review_flow_exception", bundle2);
            }
            // On failure the prompt is still marked as rated, and only then is the store page
            // opened.
            SharedPreferences.Editor edit = activity.getSharedPreferences("rate_this_app_prefs", 0).edit();
            edit.putBoolean("already_rated", true);
            edit.apply();
            int flag = MainActivity.DEFAULT_FLAG;
            // If no activity handles the market link, a second VIEW is tried with another URI; if
            // that also fails, the error is ignored.
            Intent animSet = new Intent("android.intent.action.VIEW");
            animSet.setData(Uri.parse("market://details?id=com.example.app.paid"));
            try {
                activity.startActivity(animSet);
            } catch (ActivityNotFoundException e4) {
                animSet.setData(Uri.parse(""));
                try {
                    activity.startActivity(animSet);
                } catch (ActivityNotFoundException ignored) {
                }
            }
            return;
        }
    }
}
