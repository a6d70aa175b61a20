// Stand-in for Tencent IM SDK v3 (imsdk.jar, "TIM" API), which no registry serves; IM is a
// service that is not rebuilt here. Only the members com.fenralia.im.sdk.FenraliaIMSDK calls: a
// local session (init, login, groups, sending) that answers on the main thread, with no server.
package com.tencent.imsdk.ext.group;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMValueCallBack;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    public void getGroupPendencyList(TIMGroupPendencyGetParam param,
                                     final TIMValueCallBack<TIMGroupPendencyListGetSucc> callback) {
        main.post(() -> {
            if (callback == null) return;
            if (param == null || param.numPerPage <= 0) callback.onError(6017, "numPerPage must be positive");
            else callback.onSuccess(new TIMGroupPendencyListGetSucc());
        });
    }
}
