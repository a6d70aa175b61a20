// Stand-in for JPush's JPushMessageReceiver (cn.jiguang.sdk:jpush). No registry serves the
// Android SDK and push is a service that is not rebuilt here. The app's subclass overrides no
// callback, so only the SDK's default stays: a tapped notification
// (JPushInterface.ACTION_NOTIFICATION_OPENED) opens the app's launcher screen.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other broadcast is dropped here; the SDK's receiver turns them into callbacks such
        // as onMessage and onRegister.
        if (!JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) return;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) return;
        if (intent.getExtras() != null) launch.putExtras(intent.getExtras());
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(launch);
    }
}
