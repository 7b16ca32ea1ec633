package com.welvano.flud.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.welvano.flud.paid.R;

import java.util.HashMap;

import k.m.d.c;

import o.m.c.h_2;

/**
 * First-time-setup page that asks for external storage write permission and tells the listener
 * about the result.
 */
public final class FirstTimeSetupStoragePermissionFragment extends Fragment {
    public final void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            h_2.a("inflater");
            throw null;
        } else {
            View view = inflater.inflate(R.layout.fragment_first_time_setup_storage_permission, container, false);
            ((Button)view.findViewById(R.id.givePermissionButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    c activity = FirstTimeSetupStoragePermissionFragment.this.getActivity();
                    if (activity == null) {
                        h_2.a();
                        throw null;
                    } else {
                        // 0 is PERMISSION_GRANTED. When the permission is already held, no request
                        // is made and the listener is not called from here. Request code 1 must
                        // match the case in onRequestPermissionsResult.
                        if (k.i.e.a.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                            FirstTimeSetupStoragePermissionFragment.this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                        }

                    }
                }
            });
            h_2.a(view, "view");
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
        if (permissions == null) {
            h_2.a("permissions");
            throw null;
        } else if (grantResults == null) {
            h_2.a("grantResults");
            throw null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Only request code 1 from the button is handled. Other codes are ignored.
            switch(requestCode) {
                case 1:
                    // Look for the storage permission among the requested ones
                    int index = -1;
                    for (int i = 0; i < permissions.length; i++) {
                        if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permissions[i])) {
                            index = i;
                            break;
                        }
                    }

                    if (index >= 0) {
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
