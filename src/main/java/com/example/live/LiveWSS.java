/*
 * Holds at most one OkHttp web socket per instance: linkSocket closes the old one and opens the
 * next. Each text frame from the current socket goes through dispatch, which reads it with Gson
 * and passes the typed object to the listener. The client is static, so every instance shares its
 * connection pool and its 30-second ping.
 */
package com.example.live;

import android.content.Context;
import android.util.Log;

import com.belriza.commonservicemodule.api.base.BaseRetrofitBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hebeimodule.socket.mod.MSG_BulletScreenFlag;
import com.hebeimodule.socket.mod.MSG_CommentFlag;
import com.hebeimodule.socket.mod.MSG_UserInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The live room's socket. Each text message is a JSON object {"msgId": n, "data": {...}, "time":
 * server seconds}; msgId is the message id the listener gets: 1 comment switch (MSG_CommentFlag),
 * 2 danmaku switch (MSG_BulletScreenFlag), 3 a user's mute (MSG_UserInfo), 4 red packet
 * (MSG_RedPackage), 5 comment (MSG_Comment), 6 a live record (PageList), 7 the live's detail
 * (HeBeiLiveDetail, data is the detail).
 */
public class LiveWSS {
    private static final String TAG = "LiveWSS";
    /**
     * With a ping interval set, a connection that stops answering fails and reaches onFailure
     * instead of waiting silently.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS).build();
    private final Gson gson = new Gson();
    private OnSocketMessageListener listener;
    private WebSocket webSocket;

    public interface OnSocketMessageListener {
        /** Called on the socket's thread. */
        void onSocketMessage(int msgId, Object msgInfo);

        void updateTime(String time);
    }

    /** The room's address for a live: the app's socket host (setting "socket"), /ws/live/<id>. */
    public static String buildLinkSocket(Context context, String articleId) {
        String host = BaseRetrofitBuilder.Companion.apiHost("socket");
        // A trailing slash is dropped before the path is added, and a leading "http" becomes "ws",
        // so an https host gives a wss address.
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host.replaceFirst("^http", "ws") + "/ws/live/" + articleId;
    }

    public void setMessageListener(OnSocketMessageListener listener) {
        this.listener = listener;
    }

    /** Connects to the room, leaving the one it was in. */
    public void linkSocket(String url) {
        disLinkSocket();
        webSocket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                // Frames from a socket that a later linkSocket or disLinkSocket replaced are
                // dropped.
                if (socket == webSocket) {
                    dispatch(text);
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                // A failure is only logged; webSocket keeps the failed socket until the next
                // linkSocket or disLinkSocket.
                Log.w(TAG, "socket failed: " + t);
            }
        });
    }

    public void disLinkSocket() {
        if (webSocket != null) {
            // 1000 is the normal-closure code of the web socket standard.
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    void dispatch(String text) {
        // Read once into a local so a listener changed on another thread can't turn null halfway
        // through.
        OnSocketMessageListener l = listener;
        if (l == null) {
            return;
        }
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            Log.w(TAG, "not a room message: " + text);
            return;
        }
        // The server time is passed on before the type is checked, so even an unknown message
        // updates it.
        if (msg.has("time") && !msg.get("time").isJsonNull()) {
            l.updateTime(msg.get("time").getAsString());
        }
        // A missing msgId gives 0, which maps to no class, so the message ends here.
        int type = msg.has("msgId") ? msg.get("msgId").getAsInt() : 0;
        JsonElement data = msg.get("data");
        Class<?> cls = messageClass(type);
        if (cls == null || data == null) {
            return;
        }
        // For type 7 the data object is the detail itself, so it is parsed as ListData and then
        // wrapped.
        Object info = cls == HeBeiLiveDetail.class
                ? new HeBeiLiveDetail(gson.fromJson(data, ListData.class))
                : gson.fromJson(data, cls);
        l.onSocketMessage(type, info);
    }

    private static Class<?> messageClass(int type) {
        switch (type) {
            case 1:
                return MSG_CommentFlag.class;
            case 2:
                return MSG_BulletScreenFlag.class;
            case 3:
                return MSG_UserInfo.class;
            case 4:
                return MSG_RedPackage.class;
            case 5:
                return MSG_Comment.class;
            case 6:
                return PageList.class;
            case 7:
                return HeBeiLiveDetail.class;
            default:
                return null;
        }
    }
}
