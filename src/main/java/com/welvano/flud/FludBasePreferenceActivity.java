/*
 * Preference activity base that keeps a protected flag, set on the main thread when leaving for
 * another activity and cleared again when that is cancelled.
 */
package com.welvano.flud;

import android.annotation.SuppressLint;

import androidx.annotation.MainThread;

import com.welvano.AppCompatPreferenceActivity;

@SuppressLint("Registered")
public class FludBasePreferenceActivity extends AppCompatPreferenceActivity {
    protected boolean mGoingOutForOtherActivity = false;

    @MainThread
    public void leavingForOutsideActivity() {
        mGoingOutForOtherActivity = true;
    }

    public void cancelLeavingForOutsideActivity() {
        mGoingOutForOtherActivity = false;
    }

}
