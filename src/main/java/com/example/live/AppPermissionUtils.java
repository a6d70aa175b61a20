/*
 * doAuthPermissionCall first checks every permission. It reports at once if all are held, if
 * asking is not allowed, or if the activity is not a FragmentActivity. Otherwise it adds a UI-less
 * RequestFragment, which asks in onStart, receives the answer, reports it through the same
 * PermissionCall and removes itself.
 */
package com.example.live;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Runs an action that needs runtime permissions: at once when they are granted, else after
 * asking the user, with whether they were granted.
 */
public class AppPermissionUtils {
    private static final int REQUEST = 0x5A;

    public interface PermissionCall {
        void onResult(boolean granted);
    }

    public static void doAuthPermissionCall(Activity activity, PermissionCall call, String[] permissions,
                                            boolean request) {
        if (activity == null) {
            return;
        }
        boolean granted = true;
        // granted stays true only if every permission is held; an empty array counts as granted.
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        // A plain Activity cannot host the support fragment, so it gets the current check result
        // without a prompt.
        if (granted || !request || !(activity instanceof FragmentActivity)) {
            call.onResult(granted);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.call = call;
        fragment.permissions = permissions;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "AppPermissionUtils").commitAllowingStateLoss();
    }

    /** A headless fragment that asks for the permissions and hears the answer. */
    public static class RequestFragment extends Fragment {
        PermissionCall call;
        String[] permissions;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, REQUEST);
                // Cleared after asking, so a later onStart, such as one after returning from the
                // background, does not ask again.
                permissions = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            // An empty results array, which Android delivers when the request is interrupted,
            // counts as denied.
            boolean granted = results.length > 0;
            for (int r : results) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            if (call != null) {
                call.onResult(granted);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
