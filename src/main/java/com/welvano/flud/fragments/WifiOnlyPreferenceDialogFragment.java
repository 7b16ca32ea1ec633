/*
 * Asks whether downloads should run on Wi-Fi only, stores the choice in the default shared
 * preferences and, when the service is connected, pushes it straight into the running
 * TorrentDownloaderService. onStart hands this fragment to ServiceUtils as the ServiceConnection
 * and onStop unbinds it. onServiceConnected and onServiceDisconnected set and clear
 * downloaderService between those two calls. The dialog cannot be cancelled, so its single button
 * is the only way to close it, and that click also clears the firstTimeWifiOnly flag.
 */
package com.welvano.flud.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
import com.welvano.flud.utils.ServiceUtils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WifiOnlyPreferenceDialogFragment extends DialogFragment implements ServiceConnection {

    public static final Companion Companion = new Companion(null);

    /**
     * Null until onServiceConnected runs, and null again after a disconnect or onStop. While it is
     * null, the click handler only saves the preference.
     */
    public TorrentDownloaderService downloaderService;
    /**
     * Pairs each onStart with one unbind. It is cleared in onStop, so a second onStop without a
     * new onStart does nothing.
     */
    private boolean bindRequested;

    public HashMap _$_findViewCache;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        final View view = LayoutInflater.from(activity).inflate(R.layout.wifi_only_preference_dialog, null);
        final CheckBox wifiOnlyCheckBox = (CheckBox) view.findViewById(R.id.wifionly_checkbox);
        final TextView summaryView = (TextView) view.findViewById(R.id.description);

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {

                FragmentActivity activity = getActivity();
                if(activity != null) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                    Editor prefsEditor = prefs.edit();

                    // Only the positive button uses this listener; the checkbox state becomes the
                    // saved wifi_only value.
                    if (which == DialogInterface.BUTTON_POSITIVE) {

                        CheckBox checkBox = wifiOnlyCheckBox;

                        boolean b = checkBox.isChecked();
                        prefsEditor.putBoolean("wifi_only", b);
                        if (downloaderService != null) {
                            TorrentDownloaderService service = downloaderService;
                            if (service != null) {
                                // The new value is set on the running service, and
                                // onNetworkChanged is then called so the service reacts to it
                                // right away.
                                service.wifiOnly = b;
                                service.onNetworkChanged();
                            } else {
                                throw null;
                            }
                        }
                    }

                    // Written on every click whatever the checkbox holds; apply saves it together
                    // with wifi_only in one asynchronous write.
                    prefsEditor.putBoolean("firstTimeWifiOnly", false);
                    prefsEditor.apply();
                    dismiss();

                }
                else {
                    throw null;
                }
            }
        };

        if(activity != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // With no stored value, Wi-Fi only defaults to on, so a first run shows the box
            // checked and the "on" summary.
            boolean wifiOnly = prefs.getBoolean("wifi_only", true);
            CheckBox checkBox = wifiOnlyCheckBox;

            checkBox.setChecked(wifiOnly);

            if(wifiOnly) {
                summaryView.setText(R.string.pref_wifi_only_summaryOn);
            } else {
                summaryView.setText(R.string.pref_wifi_only_summaryOff);
            }

            // Attached after setChecked, so the initial state does not fire it. The summary for
            // the starting value is set by hand just above, and later toggles update it here.
            wifiOnlyCheckBox.setOnCheckedChangeListener(new SummaryChangeListener(summaryView));
            // Back presses and outside touches cannot close the dialog, which leaves the positive
            // button as the only exit.
            setCancelable(false);

            FragmentActivity activity1 = getActivity();
            if(activity1 != null) {
                Builder builder = new Builder(activity1);

                builder.setView(view);

                builder.setTitle(R.string.pref_wifi_only);
                builder.setPositiveButton(17039370, onClickListener);

                AlertDialog dialog = builder.create();
                return dialog;
            } else {
                throw null;
            }
        } else {
            throw null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        if(componentName != null) {
            if(iBinder != null) {
                // The binder must be the service's LocalBinder; any other binder type fails the
                // cast with ClassCastException.
                downloaderService = ((TorrentDownloaderService.LocalBinder)iBinder).getService();

            } else {
                throw null;
            }

        } else {
            throw null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        if(componentName!= null) {
            downloaderService = null;
        } else {
            throw null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        if(activity != null) {
            // This fragment is passed as the connection, so the service callbacks arrive in
            // onServiceConnected and onServiceDisconnected above.
            ServiceUtils.startTorrentDownloaderService(activity, this);
            bindRequested = true;
        } else {
            throw null;
        }
    }

    @Override
    public void onStop() {
        // Unbinds whenever onStart asked for a binding, also when onServiceConnected has not run
        // yet.
        if(bindRequested) {
            Activity activity = getActivity();
            if(activity != null) {
                activity.unbindService(this);

            }
            bindRequested = false;

            // Cleared here as well, because onServiceDisconnected is not called for a normal
            // unbind and the reference would otherwise outlive the binding.
            downloaderService = null;
        }

        super.onStop();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    public static final class Companion {
        public final WifiOnlyPreferenceDialogFragment create() {
            return new WifiOnlyPreferenceDialogFragment();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
