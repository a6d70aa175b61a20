// Stand-in for EasyFloat 1.x's PermissionUtils (package com.lzf.easyfloat, the 1.x fork the app
// uses), which no registry serves: checks and requests the permission to draw over other apps,
// which app-wide floating windows need. The request opens the system's overlay settings for this
// app from a headless fragment and answers when the user comes back.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public class PermissionUtils {
    private static final int REQUEST_CODE = 199;
    private static final String FRAGMENT_TAG = "easyfloat_permission";
    static OnPermissionResult pending;

    /**
     * Only the standard overlay API is used, whereas EasyFloat also checks for and opens
     * vendor-specific permission pages on some manufacturers' systems.
     */
    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    @SuppressWarnings("deprecation")
    public static void requestPermission(Activity activity, OnPermissionResult result) {
        if (checkPermission(activity)) {
            result.permissionResult(true);
            return;
        }
        pending = result;
        activity.getFragmentManager().beginTransaction().add(new PermissionFragment(), FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** Opens the overlay settings when added, and reports and removes itself on the way back. */
    @SuppressWarnings("deprecation")
    public static class PermissionFragment extends Fragment {
        @Override
        public void onActivityCreated(android.os.Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            if (savedInstanceState != null) return;
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) return;
            OnPermissionResult result = pending;
            pending = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (result != null) result.permissionResult(checkPermission(getActivity()));
        }
    }
}
