/*
 * Counts significant events in a private preferences file and shows a rate prompt once the count
 * passes a threshold, then again after a further remind-later interval. All state is static, so
 * the thresholds and the listener have to be set before reachedSignificantEvent is called.
 * Choosing No stores a do-not-show flag. Choosing Yes calls the listener and stores an
 * already-rated flag, but only when a listener is set. Either flag stops all later counting and
 * prompts.
 */
package com.welvano.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.welvano.flud.R;

public class RateThisAppDialog {

    /**
     * Invoked when the positive button is pressed; the receiver does the actual rating step.
     */
    public interface OnClickListener{
        public void onRateNowClick();
    }

    public static final String TAG = RateThisAppDialog.class.getName();
    public static final String PREF_FILE_NAME = "rate_this_app_prefs";

    public static RateThisAppDialog newInstance() {
        return new RateThisAppDialog();
    }

    public static final String KEY_ALREADY_RATED = "already_rated";
    public static final String KEY_SIGNIFICANT_EVENT_COUNT = "significant_event_count";
    public static final String KEY_DO_NOT_SHOW = "do_not_show";
    public static final String KEY_IS_FIRST_TIME = "is_first_time";


    /**
     * Both thresholds are compared against the event count, not a time span. They default to 0, so
     * without the setters the first event already triggers the prompt.
     */
    public static int mSignificantEventThreshold;
    public static int mRemindLaterThreshold;

    public static OnClickListener mListener = null;

    /**
     * Set after showing and reset to null only by the cancel listener. showDialog checks
     * isShowing, while reachedSignificantEvent checks only for non-null.
     */
    public static AlertDialog mCurrentShowingDialog = null;

    public static void setListener(OnClickListener listener) {
        mListener = listener;
    }

    public static void setSignificantEventThreshold(int days) {
        mSignificantEventThreshold = days;
        Log.d(TAG, "setSignificantEventThreshold = " + days);
    }

    public static void setRemindLaterThreshold(int days) {
        mRemindLaterThreshold = days;
        Log.d(TAG, "setRemindLaterThreshold = " + days);
    }


    public static void showDialog(@NonNull final Context context) {

        // Keeps a second prompt from stacking on a visible one.
        if (mCurrentShowingDialog != null && mCurrentShowingDialog.isShowing()){
            return;
        }

        android.content.DialogInterface.OnClickListener dialogClickListener = new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        // Mode 0 is private mode, matching the file read in
                        // reachedSignificantEvent.
                        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
                        SharedPreferences.Editor editor;
                        editor = prefs.edit();
                        editor.putBoolean(KEY_DO_NOT_SHOW, true);
                        editor.apply();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        // Without a listener the click does nothing, and the already-rated flag is
                        // not stored.
                        if (mListener != null) {
                            mListener.onRateNowClick();

                           // Update the flag so we won't ask again.
                            prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
                            editor = prefs.edit();
                            editor.putBoolean(KEY_ALREADY_RATED, true);
                            editor.apply();
                        }
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.setMessage(R.string.rate_this_app_message)
                .setPositiveButton(R.string.rate_this_app_yes, dialogClickListener)
                .setNegativeButton(R.string.rate_this_app_no, dialogClickListener)
                .setTitle(R.string.rate_this_app).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling by back press or an outside touch clears the reference, so
                        // later events can prompt again; button presses dismiss without passing
                        // through here.
                        mCurrentShowingDialog = null;
                    }
                })
                .create();

        dialog.show();
        mCurrentShowingDialog = dialog;
    }

    public static void reachedSignificantEvent(@NonNull Context context) {

        // While a dialog reference is held, the event is not counted at all.
        if (mCurrentShowingDialog != null){
            return;
        }

        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        // Either stored flag ends counting for good.
        if (prefs.getBoolean(KEY_DO_NOT_SHOW, false) || prefs.getBoolean(KEY_ALREADY_RATED, false)){
            Log.d(TAG, "reachedSignificantEvent, already rated, or clicked do not show. Returning. ");
            return;
        }

        int significantEventCount  = prefs.getInt(KEY_SIGNIFICANT_EVENT_COUNT, 0);
        significantEventCount++;
        Log.d(TAG, "reachedSignificantEvent, current significantEventCount = " + significantEventCount);

        boolean isFirstTime = prefs.getBoolean(KEY_IS_FIRST_TIME, true);
        Log.d(TAG, "reachedSignificantEvent, isFirstTime = " + isFirstTime);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_SIGNIFICANT_EVENT_COUNT, significantEventCount);

        // With thresholds 5 and 3, and the reference null each time: event 6 shows the prompt and
        // clears the first-time flag. Events 7 and 8 do nothing. Event 9, which exceeds 8, shows
        // it again and stores 5, so from then on every fourth event prompts.
        if (significantEventCount > mSignificantEventThreshold){
            if (!isFirstTime){
                if (significantEventCount > (mSignificantEventThreshold + mRemindLaterThreshold)){
                    Log.d(TAG, "reachedSignificantEvent, significantEventCount > mSignificantEventThreshold + mRemindLaterThreshold, showing dialog.");
                    showDialog(context);
                    // Restart the remind-later count from the threshold
                    editor.putInt(KEY_SIGNIFICANT_EVENT_COUNT, mSignificantEventThreshold);
                }
            } else {
                showDialog(context);
                Log.d(TAG, "reachedSignificantEvent, significantEventCount > mSignificantEventThreshold, showing dialog.");
                editor.putBoolean(KEY_IS_FIRST_TIME, false);
            }
        }

        // A single apply saves the increment together with any reset or first-time flag. The later
        // put of the threshold overrides the incremented count for the same key.
        editor.apply();
    }
}
