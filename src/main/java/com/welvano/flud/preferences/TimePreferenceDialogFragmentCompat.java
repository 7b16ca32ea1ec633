/*
 * Dialog for a TimePreference with a time picker and an enabled checkbox. On binding, the
 * preference's stored time is parsed into hour and minute and shown in the picker. On a positive
 * close, the picked time is offered to the preference's change listener and persisted only if
 * accepted, while an unchecked box sends null and persists nothing.
 */
package com.welvano.flud.preferences;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TimePicker;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceDialogFragment;

import com.welvano.flud.R;
import android.util.Log;

import unnamed.TimeOfDay;

public class TimePreferenceDialogFragmentCompat extends PreferenceDialogFragment{

    private TimePicker mTimePicker;
    private CheckBox mCheckBox;
    /**
     * The key goes in the "key" argument, from which PreferenceDialogFragment looks up its
     * preference.
     */
    public static TimePreferenceDialogFragmentCompat newInstance(String key) {
        TimePreferenceDialogFragmentCompat fragment = new TimePreferenceDialogFragmentCompat();
        Bundle args = new Bundle(1);
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }
    private int lastHour = 0;
    private int lastMinute = 0;
    /**
     * Checkbox state remembered before the view exists; it defaults to enabled and is applied on
     * bind.
     */
    private boolean mEnabled = true;

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        mTimePicker = view.findViewById(R.id.timepicker);
        mCheckBox = view.findViewById(R.id.enabled);
        // Applied before the listener is attached, so setting the box here does not trigger it.
        setTimePickerEnabled(mEnabled);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.v(TimePreference.class.getName(), "onCheckedChanged called");
                TimePreferenceDialogFragmentCompat.this.setTimePickerEnabled(b);
            }
        });
        DialogPreference preference = getPreference();
        if (preference instanceof TimePreference) {
            String time = ((TimePreference) preference).time;
            lastHour = TimeOfDay.parseHour(time);
            lastMinute = TimeOfDay.parseMinute(time);
            // TimePicker's setHour and setMinute exist from API 23; older versions use the
            // deprecated setCurrentHour and setCurrentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTimePicker.setHour(lastHour);
                mTimePicker.setMinute(lastMinute);
            } else {
                mTimePicker.setCurrentHour(lastHour);
                mTimePicker.setCurrentMinute(lastMinute);
            }
        }
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                lastHour = mTimePicker.getHour();
                lastMinute = mTimePicker.getMinute();
            } else {
                lastHour = mTimePicker.getCurrentHour();
                lastMinute = mTimePicker.getCurrentMinute();
            }

            DialogPreference preference = getPreference();
            if (preference instanceof TimePreference) {
                TimePreference timePreference = ((TimePreference) preference);
                // An unchecked box reports null to the change listener, and the stored time is
                // left unchanged.
                if (!mCheckBox.isChecked()) {
                    timePreference.callChangeListener(null);
                }else {
                    // generate value to save
                    String value = String.valueOf(lastHour) + ":" + String.valueOf(lastMinute);

                    // Only a value the listener accepts updates the field and is persisted.
                    if (timePreference.callChangeListener(value)) {
                        // save value
                        timePreference.time = value;
                        timePreference.persistTime(value);
                    }
                }
            }
        }
    }

    public void setTimePickerEnabled(boolean enabled) {
        this.mEnabled = enabled;
        // Before the view is bound, only mEnabled is stored, and onBindDialogView applies it
        // later. When called from the checkbox's own listener, setChecked passes the value the box
        // already has, so the listener does not fire again.
        if (mCheckBox != null) {
            mCheckBox.setChecked(enabled);
            if (!enabled) {
                mTimePicker.setEnabled(false);
            }else {
                mTimePicker.setEnabled(true);
            }
        }
    }
}
