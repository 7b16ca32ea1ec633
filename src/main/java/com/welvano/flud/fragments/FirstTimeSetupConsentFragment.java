/*
 * Shows the first-run consent screen: a usage-statistics checkbox, a policy disclaimer with a
 * clickable privacy-policy link, and an Accept button. Accept passes the current state of both
 * checkboxes to the ConsentListener set through setListener; with no listener set, the tap does
 * nothing. The ads checkbox is hidden, but its checked state is still reported.
 */
package com.welvano.flud.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvano.flud.paid.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTimeSetupConsentFragment extends Fragment {
    public final void setListener(ConsentListener listener) {
        this.listener = listener;
    }

    public final ConsentListener getListener() {
        return this.listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Rejects a null inflater with the standard null-parameter exception.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        } else {
            View view = inflater.inflate(R.layout.fragment_first_time_setup_consent, container, false);

            final CheckBox usageStatisticsBox = view.findViewById(R.id.usageStatisticsCheckBox);
            final CheckBox adsConsentBox = view.findViewById(R.id.adsConsentCheckbox);
            Button acceptButton = view.findViewById(R.id.acceptButton);
            TextView policyDisclaimerView = view.findViewById(R.id.policyDisclaimer);

            adsConsentBox.setVisibility(View.GONE);

            // The link markup is inserted as the format argument, so the disclaimer string decides
            // where the link appears within the sentence.
            String policyHtml = getString(R.string.policy_agreement_disclaimer,
                    "<a href=\"https://www.iubenda.com/privacy-policy/POLICY_ID\">"+ getString(R.string.privacy_policy) +"</a>");

            Spanned policyMessage;
            // From API 24 onward, fromHtml takes a flags argument, and 0 keeps the legacy layout;
            // older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                policyMessage = Html.fromHtml(policyHtml, 0);
            } else {
                policyMessage = Html.fromHtml(policyHtml);
            }

            policyDisclaimerView.setText(policyMessage);
            // Without LinkMovementMethod, the link would render but would not respond to taps.
            policyDisclaimerView.setMovementMethod(LinkMovementMethod.getInstance());

            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ConsentListener consentListener = FirstTimeSetupConsentFragment.this.getListener();
                    if (consentListener != null) {
                        // The checkbox states are read at tap time, not when the view is built.
                        CheckBox usageBox = usageStatisticsBox;
                        Intrinsics.checkNotNullExpressionValue(usageBox, "usageStatisticsCheckBox");
                        boolean acceptUsageStatistics = usageBox.isChecked();
                        CheckBox adsBox = adsConsentBox;
                        Intrinsics.checkNotNullExpressionValue(adsBox, "adsConsentCheckbox");
                        consentListener.onConsentChanged(acceptUsageStatistics, adsBox.isChecked());
                    }

                }
            });
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }

    public interface ConsentListener {
        void onConsentChanged(boolean usageStatistics, boolean adsConsent);
    }

    public HashMap cache;
    public FirstTimeSetupConsentFragment.ConsentListener listener;
}
