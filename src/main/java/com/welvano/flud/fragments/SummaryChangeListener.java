package com.welvano.flud.fragments;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.welvano.flud.paid.R;

/**
 * Listens for check changes on a checkbox and updates the summary
 * text in a textview
 */
public final class SummaryChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView summaryView;

    public SummaryChangeListener(TextView summaryView) {
        this.summaryView = summaryView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Uses the same two strings as the dialog's initial setup, so the summary matches the
        // checkbox before and after a change.
        if(isChecked) {
            summaryView.setText(R.string.pref_wifi_only_summaryOn);
        } else {
            summaryView.setText(R.string.pref_wifi_only_summaryOff);
        }
    }
}
