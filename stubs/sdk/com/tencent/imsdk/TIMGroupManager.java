// Stand-in for Tencent IM SDK v3 (imsdk.jar, "TIM" API), which no registry serves; IM is a
// service that is not rebuilt here. Only the members com.fenralia.im.sdk.FenraliaIMSDK calls: a
// local session (init, login, groups, sending) that answers on the main thread, with no server.
package com.tencent.imsdk;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Set<String> joined = ConcurrentHashMap.newKeySet();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** Joins at once (groups here take anyone); the reason is not kept. */
    public void applyJoinGroup(String groupId, String reason, final TIMCallBack callback) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (groupId == null || groupId.isEmpty()) {
            manager.fail(callback, TIMManager.ERR_INVALID_PARAMETERS, "group id is empty");
        } else {
            joined.add(groupId);
            manager.post(() -> {
                if (callback != null) callback.onSuccess();
            });
        }
    }

    public void quitGroup(String groupId, final TIMCallBack callback) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (groupId == null || !joined.remove(groupId)) {
            manager.fail(callback, TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupId);
        } else {
            manager.post(() -> {
                if (callback != null) callback.onSuccess();
            });
        }
    }

    boolean isMember(String groupId) {
        return groupId != null && joined.contains(groupId);
    }

    void clear() {
        joined.clear();
    }
}
