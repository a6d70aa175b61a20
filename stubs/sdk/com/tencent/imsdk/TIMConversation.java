// Stand-in for Tencent IM SDK v3 (imsdk.jar, "TIM" API), which no registry serves; IM is a
// service that is not rebuilt here. Only the members com.fenralia.im.sdk.FenraliaIMSDK calls: a
// local session (init, login, groups, sending) that answers on the main thread, with no server.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /** Sends as the signed-in user; fails when signed out or when not a member of the group. */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        final TIMManager manager = TIMManager.getInstance();
        final String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (type == TIMConversationType.Group && !TIMGroupManager.getInstance().isMember(peer)) {
            manager.fail(callback, TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of group " + peer);
        } else {
            msg.sender = user;
            msg.conversation = this;
            // Success is only posted locally, whereas the TIM SDK sends the message through its
            // server to the group.
            manager.post(() -> {
                if (callback != null) callback.onSuccess(msg);
            });
        }
    }
}
