package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.welvano.flud.BuildConfig;
import com.welvano.flud.MainActivity;
import com.welvano.flud.analytics.FludAnalytics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

// R8 had merged Firebase Remote Config task callbacks (the config-update HTTP connection, the
// fetched/active compare) into this class; that library keeps its own, so only the app's review
// callback is here.
/**
 * Completion of the in-app review request (ReviewManager.requestReviewFlow): launches the review
 * flow, or on failure logs it and opens the store page. Fields are untyped and cast here.
 */
public final class RatingTaskCallback implements OnCompleteListener<ReviewInfo> {
    // Which of the merged callbacks this was; the app's review callback ignores it.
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
    public void onComplete(Task<ReviewInfo> rz) {
        ReviewManager manager = (ReviewManager) this.owner;
        Activity activity = (Activity) this.activity;
        FludAnalytics analytics = (FludAnalytics) this.analytics;
        // A successful request launches the review flow.
        if (rz.isSuccessful()) {
            final ReviewInfo reviewInfo = rz.getResult();
            // The library's launchReviewFlow (inlined by the shrinker) shows the review dialog
            // unless the info says to skip it.
            manager.launchReviewFlow(activity, reviewInfo);
            // The code adds one more main-thread listener on the launched flow (ShapeOverlay, case 7,
            // handed the activity); that class is not among the sources, so nothing runs when the
            // flow ends.
        } else {
            Exception exception = rz.getException();
            // Review errors log their numeric code, and other exceptions log only their class
            // name. A null exception logs nothing.
            if (exception instanceof ReviewException) {
                int code = ((ReviewException) rz.getException()).getStatusCode();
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
            // If no activity handles the market link, a second VIEW is tried with the store's web
            // page; if that also fails, the error is ignored.
            Intent animSet = new Intent("android.intent.action.VIEW");
            animSet.setData(Uri.parse(BuildConfig.PLAY_STORE_LINK));
            try {
                activity.startActivity(animSet);
            } catch (ActivityNotFoundException e4) {
                animSet.setData(Uri.parse(BuildConfig.PLAY_STORE_WEB_LINK));
                try {
                    activity.startActivity(animSet);
                } catch (ActivityNotFoundException ignored) {
                }
            }
            return;
        }
    }
}
