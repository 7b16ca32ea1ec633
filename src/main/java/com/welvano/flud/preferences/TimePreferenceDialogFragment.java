/*
 * Shows a time picker with an enable checkbox for a TimePreference. Binding reads the "enabled"
 * argument and the preference's stored time into the picker. Closing with a positive result either
 * reports null to the change listener when disabled, or builds "hour:minute" and stores it only if
 * the listener accepts it.
 */
package com.welvano.flud.preferences;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TimePicker;

import androidx.annotation.Keep;
import androidx.preference.DialogPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.welvano.flud.paid.R;

import unnamed.TimeOfDay;

@Keep
public final class TimePreferenceDialogFragment extends PreferenceDialogFragmentCompat {
    public static final TimePreferenceCompanion Companion = new TimePreferenceCompanion();

    /** The companion object; it holds no members. */
    public static final class TimePreferenceCompanion {
    }
    /**
     * Bundle key for the starting checkbox state; it is false when the argument is missing.
     */
    private static final String ARG_ENABLED = "enabled";
    private boolean enabled;
    private TimePicker timePicker;
    private CheckBox checkBox;
    private int lastHour;
    private int lastMinute;

    @Override
    public void onBindDialogView(View v) {
        super.onBindDialogView(v);

        Bundle args = getArguments();
        if (args != null) {
            enabled = args.getBoolean(ARG_ENABLED, false);
        }

        View timePickerView = v.findViewById(R.id.timepicker);
        timePicker = (TimePicker) timePickerView;
        View checkBoxView = v.findViewById(R.id.enabled);
        checkBox = (CheckBox) checkBoxView;
        setTimePickerEnabled(enabled);
        checkBox.setOnCheckedChangeListener(this::setEnabledFromToggle);

        DialogPreference preference = getPreference();
        if (preference instanceof TimePreference) {
            String timeFromString = ((TimePreference) preference).time;
            // The stored string is split into hour and minute and also kept in lastHour and
            // lastMinute.
            lastHour = TimeOfDay.parseHour(timeFromString);
            lastMinute = TimeOfDay.parseMinute(timeFromString);
            timePicker.setHour(lastHour);
            timePicker.setMinute(lastMinute);
        }
    }

    private void setEnabledFromToggle(CompoundButton button, boolean isChecked) {
        setTimePickerEnabled(isChecked);
    }

    /**
     * The checkbox and the picker's visibility always follow this one flag; a hidden picker is
     * laid out as GONE.
     */
    private final void setTimePickerEnabled(boolean enabled) {
        this.enabled = enabled;
        checkBox.setChecked(enabled);
        View view = this.timePicker;
        view.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            lastHour = timePicker.getHour();
            lastMinute = timePicker.getMinute();
            DialogPreference preference = getPreference();
            if (preference instanceof TimePreference) {
                if (!checkBox.isChecked()) {
                    // Disabling sends null to the listener and leaves the stored time unchanged.
                    preference.callChangeListener(null);
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(lastHour);
                    stringBuilder.append(':');
                    // Parts are not zero-padded, so 7:05 is built as "7:5".
                    stringBuilder.append(lastMinute);
                    String time = stringBuilder.toString();
                    // A listener that returns false vetoes the change, so neither the held time
                    // nor the persisted one is updated.
                    if (preference.callChangeListener(time)) {
                        ((TimePreference) preference).time = time;
                        ((TimePreference) preference).persistTime(time);
                    }
                }
            }
        }
    }
}
