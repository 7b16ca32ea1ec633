/*
 * Shows the first-run storage step. Its button asks for WRITE_EXTERNAL_STORAGE with request code
 * 1, and onRequestPermissionsResult notifies the PermissionListener once that permission comes
 * back granted. The request goes through the fragment, so the result is delivered to this
 * fragment's callback. If the permission is already held, the button does nothing and the listener
 * is not called.
 */
package com.welvano.flud.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvano.flud.paid.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTimeSetupStoragePermissionFragment extends Fragment {
    public final void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        } else {
            View view = inflater.inflate(R.layout.fragment_first_time_setup_storage_permission, container, false);
            ((Button)view.findViewById(R.id.givePermissionButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FragmentActivity activity = FirstTimeSetupStoragePermissionFragment.this.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // 0 is PERMISSION_GRANTED, so only a missing permission triggers the
                        // request.
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            FirstTimeSetupStoragePermissionFragment.this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                        }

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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Null arrays are rejected with the standard null-parameter exception before anything else
        // runs.
        if (permissions == null) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            throw null;
        } else if (grantResults == null) {
            Intrinsics.checkNotNullParameter(grantResults, "grantResults");
            throw null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Other request codes are ignored.
            switch(requestCode) {
                case 1:
                    // Look for the storage permission among the requested ones
                    int index = -1;
                    // The permission is matched by name rather than assumed to sit at index 0, and
                    // grantResults is then read at the same position. For example, with
                    // permissions [WRITE_EXTERNAL_STORAGE] and results [0], index 0 is found and
                    // counts as granted.
                    for (int i = 0; i < permissions.length; i++) {
                        if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permissions[i])) {
                            index = i;
                            break;
                        }
                    }

                    // An absent entry, as when the request was interrupted and both arrays come
                    // back empty, leaves index at -1 and notifies no one.
                    if (index >= 0 && grantResults[index] == 0) {
                        PermissionListener permissionListener = this.listener;
                        if (permissionListener != null) {
                            permissionListener.onPermissionGranted();
                        }
                    }
            }

        }
    }

    public void _$_clearFindViewByIdCache() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }

    public HashMap cache;
    public FirstTimeSetupStoragePermissionFragment.PermissionListener listener;

    public interface PermissionListener {
        void onPermissionGranted();
    }
}
