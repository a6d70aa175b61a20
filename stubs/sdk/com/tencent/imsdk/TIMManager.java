// Stand-in for Tencent IM SDK v3 (imsdk.jar, "TIM" API), which no registry serves; IM is a
// service that is not rebuilt here. Only the members com.fenralia.im.sdk.FenraliaIMSDK calls: a
// local session (init, login, groups, sending) that answers on the main thread, with no server.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    static final int ERR_NOT_INITIALIZED = 6013;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final TIMManager INSTANCE = new TIMManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMSdkConfig config;
    private volatile String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the config and returns true; the context goes unused, unlike the real SDK, which
     * uses it to set itself up.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        this.config = config;
        return true;
    }

    public void login(final String identifier, String userSig, final TIMCallBack callback) {
        if (config == null) {
            fail(callback, ERR_NOT_INITIALIZED, "sdk not initialized");
        } else if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
        } else {
            // Any non-empty userSig is accepted with no server check, unlike the real SDK, which
            // verifies it and fails login on a bad one.
            loginUser = identifier;
            post(() -> {
                if (callback != null) callback.onSuccess();
            });
        }
    }

    public void logout(final TIMCallBack callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        loginUser = null;
        TIMGroupManager.getInstance().clear();
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    String getLoginUser() {
        return loginUser;
    }

    void post(Runnable r) {
        main.post(r);
    }

    void fail(final TIMCallBack callback, final int code, final String desc) {
        post(() -> {
            if (callback != null) callback.onError(code, desc);
        });
    }

    void fail(final TIMValueCallBack<?> callback, final int code, final String desc) {
        post(() -> {
            if (callback != null) callback.onError(code, desc);
        });
    }
}
