package com.welvano.flud.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.welvano.flud.paid.R;

import java.util.HashMap;

import k.b.k.k_2;
import k.m.d.c;

import o.m.c.h_2;

/**
 * Dialog with the about layout, a version line and a single OK button that only closes it.
 */
public final class AboutDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    public HashMap findViewCache;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.about_dialog, null);
        c activity = getActivity();
        // Without an attached activity this ends in a throw, so the dialog is never built from a
        // detached fragment.
        if (activity == null) {
            h_2.a();
            throw null;
        }
        k_2.a builder = new k_2.a(activity);
        builder.b(R.string.about);
        builder.a(view);
        builder.d(android.R.string.ok, DismissListener.INSTANCE);
        k_2 dialog = builder.a();
        // The lookup runs on the inflated layout, not the dialog, so it works before the dialog is
        // shown.
        TextView versionNumber = (TextView) view.findViewById(R.id.version_text_view);
        versionNumber.setText(getString(R.string.version_xx, "1.8.3.1"));
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public final AboutDialogFragment newInstance() {
            return new AboutDialogFragment();
        }

        public Companion(o.m.c.e marker) {
        }
    }


    public static final class DismissListener implements DialogInterface.OnClickListener {
        /**
         * It keeps no state, so one shared instance serves every dialog.
         */
        public static final DismissListener INSTANCE = new DismissListener();

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * The map stays null until something is cached, hence the check.
     */
    public void _$_clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }
}
