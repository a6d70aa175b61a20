/*
 * Combines two stores: JSON saved in private preferences and the first user row Room holds, and
 * Room decides who is logged in. getUserInfo parses the JSON and reads the Room user on the STORE
 * thread while the caller waits. It keeps the parsed fields only when their userid matches the
 * Room user's id, and always takes the id and token from Room. Fields set on an instance last only
 * once saveUserInfo has written them.
 */
package com.fenralia.app.user.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belriza.commonservicemodule.room.StoreManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The logged-in user as the live and news screens see it. The app's login is the user Room holds
 * (commonservicemodule.room.table.UserInfo): getUserInfo gives that user's id, token and name, with
 * what saveUserInfo kept for the same user (avatar, chat id, access token, ...) in the app's
 * preferences; with no stored user it gives an empty, logged-out user.
 */
public class UserInfo {
    /**
     * Preferences file and key under which the user's JSON is kept; both saveUserInfo overloads
     * and getUserInfo use them.
     */
    private static final String PREFS = "fenralia_user";
    private static final String KEY = "user_info";
    /**
     * One thread for all Room reads, so they run in order and never on the calling thread.
     */
    private static final ExecutorService STORE = Executors.newSingleThreadExecutor();

    private String userid;
    private String token;
    private String nickname;
    /**
     * Starts as an empty string, so a freshly built user has "" rather than null for its avatar.
     */
    private String avatar = "";
    private String mobile;
    private String user_chat_id;
    private String access_token;
    private int livePermission;
    private int status;
    private int redites;
    private String originData;

    public static UserInfo getUserInfo(Context context) {
        String json = prefs(context).getString(KEY, null);
        // An empty or absent value leaves info null; a present one is parsed with fastjson.
        UserInfo info = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, UserInfo.class);
        com.belriza.commonservicemodule.room.table.UserInfo stored = storedUser(context);
        // No Room user means logged out: the saved JSON is ignored and an object with a null
        // userid comes back, so isLogin is false.
        if (stored == null) {
            return new UserInfo();
        }
        String userid = String.valueOf(stored.getUserid());
        // Saved fields from another account are dropped: JSON with userid "7" while Room holds
        // user 9 gives a fresh object that then gets userid "9".
        if (info == null || !userid.equals(info.userid)) {
            info = new UserInfo();
        }
        info.userid = userid;
        // The token is overwritten from Room on every call, while nickname falls back to the Room
        // realname only when the saved one is empty.
        info.token = stored.get_token();
        if (TextUtils.isEmpty(info.nickname)) {
            info.nickname = stored.getRealname();
        }
        return info;
    }

    /** The user the app logged in (Room's first user), or null. Room reads run off the main thread. */
    private static com.belriza.commonservicemodule.room.table.UserInfo storedUser(Context context) {
        Context app = context.getApplicationContext();
        try {
            // get() blocks until the read finishes; an empty table gives null.
            return STORE.submit(() -> {
                java.util.List<com.belriza.commonservicemodule.room.table.UserInfo> users =
                        StoreManager.Companion.getInstance(app).findAll();
                return users.isEmpty() ? null : users.get(0);
            }).get();
        } catch (Exception e) {
            // Any failure of the read or of the wait counts as no stored user.
            return null;
        }
    }

    public static boolean isLogin(Context context) {
        // Runs a full getUserInfo, Room read included, on each call.
        return getUserInfo(context).isLogin();
    }

    public static void saveUserInfo(String json, Context context) {
        // The string is stored as given; apply() updates memory at once and writes to disk in the
        // background.
        prefs(context).edit().putString(KEY, json).apply();
    }

    public void saveUserInfo(Context context) {
        // Serializes this object's properties, so the next getUserInfo for the same userid returns
        // them.
        saveUserInfo(JSON.toJSONString(this), context);
    }

    /** A user is logged in when it has an id (the screens hand on users built from the id alone). */
    public boolean isLogin() {
        return !TextUtils.isEmpty(userid);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_chat_id() {
        return user_chat_id;
    }

    public void setUser_chat_id(String user_chat_id) {
        this.user_chat_id = user_chat_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getLivePermission() {
        return livePermission;
    }

    public void setLivePermission(int livePermission) {
        this.livePermission = livePermission;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRedites() {
        return redites;
    }

    public void setRedites(int redites) {
        this.redites = redites;
    }

    public String getOriginData() {
        return originData;
    }

    /** The server's own JSON for this user, if it came with one. */
    public void setOriginData(String originData) {
        this.originData = originData;
    }
}
