package com.welvano.flud;

import android.annotation.SuppressLint;

import androidx.annotation.MainThread;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Silences lint's warning for activities absent from the manifest, since this class is a base for
 * other activities.
 */
@SuppressLint("Registered")
public class FludBaseActivity extends AppCompatActivity {
    // set to true while the user is leaving for another activity
    public boolean mGoingOutForOtherActivity = false;

    // call when the user is leaving for an outside activity
    @MainThread
    public void leavingForOutsideActivity() {
        mGoingOutForOtherActivity = true;
    }

    // call to undo the effect of a prior call to leavingForOutsideActivity()
    public void cancelLeavingForOutsideActivity() {
        mGoingOutForOtherActivity = false;
    }
}
