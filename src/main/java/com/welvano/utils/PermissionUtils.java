/*
 * Asks the system, in one request, only for those permissions the activity does not already hold.
 * The answer comes back through the activity's permission-result callback with the given request
 * code.
 */
package com.welvano.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionUtils {
    public static void checkPermissionsAndShowDialog(Activity activity, String[] permissions, int requestCode) {
        ArrayList<String> toRequest = new ArrayList<>(permissions.length);

        for (String permission: permissions){
            int permissionHasBeenGranted = ContextCompat.checkSelfPermission(activity, permission);
            if (permissionHasBeenGranted != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(permission);
            }
        }

        // When everything is already granted, no request is made and no callback follows.
        if (toRequest.size() > 0) {
            // The one-slot array only fixes the element type. With one permission its slot is
            // overwritten, and with more a new array is built, so no null is passed.
            ActivityCompat.requestPermissions(activity, toRequest.toArray(new String[]{null}), requestCode);
        }
    }
}
