// Stand-in for JPush's JCommonService (cn.jiguang.sdk:jcore), the Service that the app subclasses
// so the SDK's core can run in the app's process. No registry serves the Android SDK and push is
// a service that is not rebuilt here: a plain Service that nothing binds to.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
