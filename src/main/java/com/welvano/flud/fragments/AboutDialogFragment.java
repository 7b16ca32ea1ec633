/*
 * Shows a simple About dialog. onCreateDialog inflates the about_dialog layout, wraps it in an
 * AlertDialog titled with the about string, and fills the version text view before returning the
 * dialog. The OK button uses a shared listener that only dismisses, and Companion.newInstance
 * gives callers a plain instance with no arguments.
 */
package com.welvano.flud.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welvano.flud.paid.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AboutDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    public HashMap findViewCache;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.about_dialog, null);
        FragmentActivity activity = getActivity();
        // Fails with a NullPointerException when the fragment is not attached, since the builder
        // needs an activity context.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.about);
        builder.setView(view);
        builder.setPositiveButton(android.R.string.ok, DismissListener.INSTANCE);
        AlertDialog dialog = builder.create();
        // The text view is looked up in the inflated layout rather than in the dialog, so this
        // works before the dialog is shown.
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

        public Companion(DefaultConstructorMarker marker) {
        }
    }


    public static final class DismissListener implements DialogInterface.OnClickListener {
        /**
         * One stateless instance serves every dialog, because onClick only dismisses the dialog it
         * is given.
         */
        public static final DismissListener INSTANCE = new DismissListener();

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    public void _$_clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }
}
