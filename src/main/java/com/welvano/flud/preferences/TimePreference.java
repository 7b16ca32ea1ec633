/*
 * Keeps a time of day as a persisted "hour:minute" string. The held time falls back to "00:00"
 * when nothing is persisted and no default is given, and that value is written straight back.
 */
package com.welvano.flud.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.welvano.flud.paid.R;

public final class TimePreference extends DialogPreference {

    public String time = "00:00";

    public TimePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int getDialogLayoutResource() {
        return R.layout.scheduler_pref_dialog;
    }

    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    public final void onSetInitialValue(Object defaultValue) {
        // A persisted value wins over the XML default.
        String t = getPersistedString((String) defaultValue);
        if (t == null) {
            t = "00:00";
        }
        this.time = t;
        persistString(t);
    }

    // persistString is protected, so the dialog fragment persists the time through here
    public void persistTime(String time) {
        persistString(time);
    }
}
