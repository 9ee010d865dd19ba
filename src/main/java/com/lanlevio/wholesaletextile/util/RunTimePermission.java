package com.lanlevio.wholesaletextile.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for run-time permissions and tells the listener whether all of them were granted. The
 * screen forwards its onRequestPermissionsResult here.
 */
public class RunTimePermission {

    private static final int REQUEST_CODE = 1001;

    private final Activity activity;
    private RunTimePermissionListener listener;

    public RunTimePermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * Calls permissionGranted at once when every permission is already held; otherwise asks the
     * user and answers from onRequestPermissionsResult.
     */
    public void requestPermission(String[] permissions, RunTimePermissionListener listener) {
        this.listener = listener;
        if (allGranted(permissions)) {
            listener.permissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RunTimePermissionListener listener = this.listener;
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        // One answer per request, so a screen that did not ask is not answered again.
        this.listener = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.permissionGranted();
        } else {
            listener.permissionDenied();
        }
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface RunTimePermissionListener {
        void permissionGranted();

        void permissionDenied();
    }
}
