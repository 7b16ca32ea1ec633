/*
 * A dialog-backed preference whose dialog inflates proxy_pref_dialog, with the positive and
 * negative buttons labelled from string resources. An XML default is read as an integer, falling
 * back to 0.
 */
package com.welvano.flud.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.welvano.flud.paid.R;

public final class ProxyPreference extends DialogPreference {

    public ProxyPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPositiveButtonText(getContext().getString(R.string.apply_proxy));
        setNegativeButtonText(getContext().getString(R.string.disabled));
    }

    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    public final int getDialogLayoutResource() {
        return R.layout.proxy_pref_dialog;
    }
}
