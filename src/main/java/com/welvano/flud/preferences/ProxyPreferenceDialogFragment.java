/*
 * Shows the proxy preference dialog and links it to a ProxyPreferenceFragment found in the parent
 * fragment manager when the dialog view is bound. On any non-positive close, proxy_type is written
 * as "0"; either way, the linked fragment then reloads its proxy settings from preferences. When
 * the view is destroyed, that fragment is removed and the reference cleared.
 */
package com.welvano.flud.preferences;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceManager;

import com.welvano.flud.paid.R;

@Keep
public final class ProxyPreferenceDialogFragment extends PreferenceDialogFragmentCompat
{
    public static final ProxyPreferenceDialogCompanion Companion = new ProxyPreferenceDialogCompanion();

    /** The companion object; it holds no members. */
    public static final class ProxyPreferenceDialogCompanion {
    }
    private ProxyPreferenceFragment proxyPreferenceFragment;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);
        // If no fragment has that id the field stays null, and later steps skip it.
        Fragment fragment = getParentFragmentManager().findFragmentById(R.id.proxy_preference_fragment);
        proxyPreferenceFragment = (ProxyPreferenceFragment) fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (proxyPreferenceFragment != null) {
            FragmentManager fragmentManager = getParentFragmentManager();

            FragmentTransaction fragment = fragmentManager.beginTransaction();
            ProxyPreferenceFragment fragment1 = proxyPreferenceFragment;

            fragment.remove(fragment1);
            // Committing while allowing state loss lets the removal run even after the host's
            // state was saved during teardown.
            fragment.commitAllowingStateLoss();

            proxyPreferenceFragment = null;
        }
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        // Any close other than the positive button counts here, including a cancel.
        if (!positiveResult) {
            PreferenceManager preferenceManager = getPreference().getPreferenceManager();
            SharedPreferences sharedPreferences = (preferenceManager != null) ? preferenceManager.getSharedPreferences() : null;

            SharedPreferences.Editor e = sharedPreferences.edit();

            e.putString("proxy_type", "0");
            // apply() updates the in-memory preferences at once, so the setProxyFromPreferences
            // call below already sees this value.
            e.apply();
        }

        if (proxyPreferenceFragment != null) {
            proxyPreferenceFragment.setProxyFromPreferences();
        }
    }
}
