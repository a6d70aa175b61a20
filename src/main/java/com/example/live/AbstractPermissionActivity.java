/*
 * Base activity that runs a two-stage runtime permission check on creation before calling
 * allPermissionAllowed. The first stage covers the "normal" permissions and the second the "must"
 * permissions. The two flags record which stage's request is outstanding, so
 * onRequestPermissionsResult knows whether to move on to the must stage or judge its outcome.
 * Refused normal permissions are not held against the user. Refused must permissions are requested
 * again while the system still offers a rationale. After that, a dialog that cannot be dismissed
 * either re-checks and opens the app settings, or ends in someOnePermissionDenied.
 */
package com.example.live;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 权限管理
 * 主要是动态权限管理
 * */
public   abstract  class  AbstractPermissionActivity extends FragmentActivity4ChangeTheme {
      /**
       * True while a normal-permission request is outstanding. checkMustPermissions clears it on
       * entry.
       */
      boolean isInvokeNormalPermissions = false;
      boolean isInvokeMustPermissions = false;
    @Override
    protected  void   onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runtime permissions exist only from API 23. Below that, permissions are granted at
        // install, so the checks are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkNormalPermissions();
        }else{
            allPermissionAllowed();
        }

    }
    /**
     * 返回加载所需要的权限,比如读取手机状态等权限.
     * @return 如果不需要检测,直接返回new String[]{}
     * */
    public abstract   @NonNull String[]   getNormalPermissons();
    /**
     * 返回程序所需要的权限,比如SDcard存储等,当用户没有同意啊某些权限是,不能加载主页内容
     * @return 如果不需要检测,直接返回new String[]{}
     * */
    public abstract @NonNull  String[] getMustPermissons();
    /**
     * 当所有的权限开启后调用
     * */
    public abstract void allPermissionAllowed();
    /**
     * 当某些权限没有通过,是否继续使用程序,或者退出应用,由子类决定
     * */
    public abstract void someOnePermissionDenied();

    /**
     * 普通权限验证
     */
    final void checkNormalPermissions() {
        if (this.getNormalPermissons().length > 0) {
            if (PermissionUtils.hasSelfPermissions(this, this.getNormalPermissons())) {
                checkMustPermissions();
            }else{
                isInvokeNormalPermissions=true;
                // The request code is the array length, and onRequestPermissionsResult compares it
                // with permissions.length to recognise the reply. Example: two normal permissions
                // give request code 2, and the reply carries two permissions.
                ActivityCompat.requestPermissions(this, this.getNormalPermissons(), getNormalPermissons().length);
            }
        } else {
            checkMustPermissions();
        }
    }
    final void checkMustPermissions() {
        isInvokeNormalPermissions=false;
        if (this.getMustPermissons().length > 0) {
            if (PermissionUtils.hasSelfPermissions(this, this.getMustPermissons())) {
                allPermissionAllowed();
            } else {
                isInvokeMustPermissions=true;
                ActivityCompat.requestPermissions(this, this.getMustPermissons(), getMustPermissons().length);
            }
        } else {
            allPermissionAllowed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When useRxPermissions is set, this flow ignores all permission results.
        if (!useRxPermissions) {
            // An interrupted request returns empty arrays and is ignored. A reply whose permission
            // count differs from its request code is also skipped, for example code 1 with two
            // permissions.
            if (permissions.length > 0 && permissions.length == requestCode) {
                if (isInvokeNormalPermissions) {//调用普通权限获取
                    // The normal-stage grant results are not inspected, so the flow moves to the
                    // must stage whether or not they were granted.
                    checkMustPermissions();
                } else if (isInvokeMustPermissions) {//调用重要权限获取
                    if (PermissionUtils.verifyPermissions(grantResults)) {//如果获取权限
                        allPermissionAllowed();
                    } else {//获取请求后权限,但是权限没有请求成功
                        // While a rationale would be shown for any must permission, the request is
                        // simply repeated. Once none would be, for example after "don't ask
                        // again", the dialog is shown instead.
                        if (PermissionUtils.shouldShowRequestPermissionRationale(this, getMustPermissons())) {
                            ActivityCompat.requestPermissions(this, getMustPermissons(), getMustPermissons().length);
                        } else {
                            showNoPermissionsDialog();
                        }
                    }
                }
            }
        }
    }
    /**
     * 显示缺少权限的提示对话框
     */
    public void showNoPermissionsDialog() {
        showRationaleDialog(R.string.note_give_permission, new PermissionRequestImpl(this));
    }
    /**
     * setCancelable(false) forces a button press, so the request always gets exactly one proceed
     * or cancel call.
     */
    public final void showRationaleDialog(int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setTitle(R.string.help)
                .setMessage(messageResId)
                .show();
    }
    final class PermissionRequestImpl implements PermissionRequest {

        /**
         * A weak reference keeps the dialog callbacks from holding the activity alive. Both
         * callbacks return silently once it has been collected.
         */
        final WeakReference<Activity> weakTarget;

        PermissionRequestImpl(Activity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            if (weakTarget.get() == null) return;
            // The permissions are checked again because they may have been granted since the
            // dialog opened. If they are still missing, the settings screen is opened and the
            // denial is reported at once, without waiting for the user to return.
            if (PermissionUtils.hasSelfPermissions(weakTarget.get(), getMustPermissons())) {
               allPermissionAllowed();
            } else {
                Utility.getAppDetailSettingIntent(weakTarget.get());
                someOnePermissionDenied();
            }
        }

        @Override
        public void cancel() {
            if (weakTarget.get() == null) return;
            someOnePermissionDenied();
        }
    }

}
