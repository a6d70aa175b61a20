/*
 * Static facade over the Tencent IM SDK that carries a signed-in app user into an IM session and
 * wraps group and message calls. The flow runs init, then initWithLogin, then getUserChatId (a
 * user-info request that yields the chat id, which is saved), then getImSign (fetches the
 * signature and app id), then initIm, which configures TIMManager once. After that, login or
 * realLogin signs in using the signature held in Constant.ImSign. The static fields application,
 * isInit and isLogin are shared across all calls, so login does nothing until initialisation has
 * succeeded. The remaining methods forward group and listener operations to TIMManager and turn
 * received messages into FenraliaIMMsgEntity objects.
 */
package com.fenralia.im.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;

import com.fenralia.app.user.controller.SignInController;
import com.fenralia.app.user.interfaces.IImLoginLogResultHandler;
import com.fenralia.app.user.model.UserInfo;
import com.fenralia.app.user.net.AppfacUserSDK;
import com.fenralia.app.user.utils.LogUtil;
import com.fenralia.im.sdk.model.FenraliaIMMsgEntity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class FenraliaIMSDK {

    public final static String TAG = FenraliaIMSDK.class.getSimpleName();

    /**
     * Set only by the first non-null Context passed to init; login and realLogin read it for
     * preferences and strings.
     */
    static Context application;
    static SignInController signInController = new SignInController();
    /**
     * Cleared at the start of each login attempt and set only in realLogin's success callback.
     */
    static boolean isLogin = false;
    /**
     * Set by initIm before the SDK init call, and checked by login and by the initWithLogin
     * shortcut.
     */
    static boolean isInit;

    /**
     * Fails right away through listener.onInitFailed when the stored user is not signed in; no
     * network call is made in that case.
     */
    public static void init(Context application, boolean autoLogin, ImInitListener listener) {
        if (FenraliaIMSDK.application == null && application != null) {
            FenraliaIMSDK.application = application;
        }
        UserInfo userInfo = UserInfo.getUserInfo(application);
        if (userInfo.isLogin()) {
            initWithLogin(application, userInfo, autoLogin, listener);
        } else {
            Log.e(TAG, "live init failed because you are not login");
            if (listener != null) listener.onInitFailed();
        }
    }

    private static void initWithLogin(final Context context, final UserInfo userInfo, final boolean autoLogin, final ImInitListener imInitListener) {
        // Once the SDK is initialised and the user already has a chat id, the chat-id and
        // signature requests are skipped.
        if (isInit && !TextUtils.isEmpty(userInfo.getUser_chat_id())) {
            if (imInitListener != null) imInitListener.onInitImSuccess();
            if (autoLogin) login(UserInfo.getUserInfo(context), null, true);
            return;
        }

        // Reached only after getUserChatId succeeds. A false "state", a missing "data" object or a
        // non-numeric appid in initIm all end in onInitFailed.
        ImSignListener imSignListener = new ImSignListener() {
            @Override
            public void onImSignPrepare(JSONObject jsonObject) {
                try {
                    if (jsonObject.optBoolean("state")) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        String expire = data.optString("expire");
                        // Stored globally; realLogin reads Constant.ImSign, so this assignment
                        // must happen before any login.
                        Constant.ImSign = data.optString("sign");
                        String appid = data.optString("appid");
                        initIm(context, appid);
                        if (imInitListener != null) imInitListener.onInitImSuccess();
                        if (autoLogin)
                            login(UserInfo.getUserInfo(context), null, true);
                    } else {
                        if (imInitListener != null) imInitListener.onInitFailed();
                    }
                } catch (Exception e) {
                    if (imInitListener != null) imInitListener.onInitFailed();
                }
            }

            @Override
            public void onImSignPrepareFailed() {
                if (imInitListener != null) imInitListener.onInitFailed();
            }
        };
        // The chat id is saved before the signature request, so it is persisted even when signing
        // fails afterwards.
        getUserChatId(userInfo, new UserChatPrepareListener() {
            @Override
            public void onUserChatPrepare(String userChatId) {
                userInfo.setUser_chat_id(userChatId);
                userInfo.saveUserInfo(context);
                getImSign(userChatId, imSignListener);
            }

            @Override
            public void onUserChatIdPrepareFailed() {
                if (imInitListener != null) imInitListener.onInitFailed();
            }
        });
    }

    /**
     * Guarded by isInit, so the SDK is configured only once per process. Integer.valueOf throws on
     * an empty or non-numeric appId.
     */
    private static void initIm(Context context, String appId) {
        if (isInit) return;
        isInit = true;
        TIMSdkConfig config = new TIMSdkConfig(Integer.valueOf(appId));
        config.enableLogPrint(true);//sdk log打印log
        config.setLogLevel(3);

        // SDK logs go under external storage, in <package>/log/. A failure to create the directory
        // is ignored, and the path is still passed to the SDK.
        String path = Environment.getExternalStorageDirectory().getPath()
                + "/" + context.getPackageName()
                + "/log/";
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }

        config.setLogPath(path);//设置日志存储路径
        TIMManager.getInstance().init(context, config);
    }

    private static void getImSign(String userChatId, final FenraliaIMSDK.ImSignListener imSignListener) {
        // Runs on the io scheduler with no observeOn, so listeners are not switched to the main
        // thread.
        AppfacUserSDK.getUserApi().imSign(userChatId).subscribeOn(Schedulers.io()).subscribe(new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                Log.d(TAG, "getImSign onNext jsonObject");
                if (imSignListener != null) imSignListener.onImSignPrepare(jsonObject);
            }

            @Override
            public void onError(Throwable e) {
                if (imSignListener != null) imSignListener.onImSignPrepareFailed();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Returns silently, with no callback, when initialisation has not finished. A user who is not
     * signed in logs in as an anonymous identity whose userid is replaced by a persisted UUID.
     */
    public static void login(final UserInfo userInfo, final TIMCallBack timCallBack, final boolean whenOtherClientLoginReLogin) {
        isLogin = false;
        if (!isInit) {
            LogUtil.logw(TAG, "请先登录...");
            return;
        }
        if (!userInfo.isLogin()) {//匿名身份登录,身份
            Constant.IsAnonyMouse = true;
            // The preferences file and key are both TAG. The UUID is created once and reused, so
            // an anonymous user keeps the same id across launches.
            SharedPreferences sp = FenraliaIMSDK.application.getSharedPreferences(TAG, Context.MODE_PRIVATE);
            String anthorName = sp.getString(TAG, "");
            if (TextUtils.isEmpty(anthorName)) {
                anthorName = UUID.randomUUID().toString();
                sp.edit().putString(TAG, anthorName).apply();
            }
            Constant.AnonyMouseName = anthorName;
            userInfo.setUserid(Constant.AnonyMouseName);
        } else Constant.IsAnonyMouse = false;

        if (TextUtils.isEmpty(userInfo.getUser_chat_id())) {
            // Reports error code 1001011 (written as 100_10_11) through the callback instead of
            // attempting a login.
            if (timCallBack != null) timCallBack.onError(100_10_11, "user_chat_id is empty");
        } else {
            realLogin(userInfo, timCallBack, whenOtherClientLoginReLogin);
        }
    }

    private static void getUserChatId(final UserInfo userInfo, final UserChatPrepareListener userChatPrepareListener) {
        // Expects the chat id at data.meta.messageUserId. A missing object throws a
        // NullPointerException, which the catch turns into onUserChatIdPrepareFailed.
        AppfacUserSDK.getUserApi().getUserInfo(userInfo.userid, userInfo.token)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                try {
                    if (jsonObject.optBoolean("state")) {
                        JSONObject result = jsonObject.optJSONObject("data");
                        JSONObject meta = result.optJSONObject("meta");
                        String user_chat_id = meta.optString("messageUserId");
                        if (!TextUtils.isEmpty(user_chat_id)) {
                            userInfo.setUser_chat_id(user_chat_id);
                            if (userChatPrepareListener != null)
                                userChatPrepareListener.onUserChatPrepare(user_chat_id);
                            return;
                        }
                    }
                    if (userChatPrepareListener != null)
                        userChatPrepareListener.onUserChatIdPrepareFailed();
                } catch (Exception e) {
                    if (userChatPrepareListener != null)
                        userChatPrepareListener.onUserChatIdPrepareFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (userChatPrepareListener != null)
                    userChatPrepareListener.onUserChatIdPrepareFailed();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Logs in to IM with userid as the identifier and the cached signature. It skips the isInit
     * check and anonymous handling that login performs.
     */
    public static void realLogin(final UserInfo userInfo, final TIMCallBack timCallBack, final boolean whenOtherClientLoginReLogin) {
        TIMManager.getInstance().login(
                userInfo.getUserid(),
                Constant.ImSign,
                new TIMCallBack() {
                    @Override
                    public void onError(int i, final String s) {
                        if (timCallBack != null) timCallBack.onError(i, s);
                        switch (i) {
                            case 6208:
                                // For the code that logs a kick by another terminal, login is
                                // called again with the same callback. The callback has already
                                // received onError for this attempt.
                                if (whenOtherClientLoginReLogin) {
                                    login(userInfo, timCallBack, true);
                                }
                                Log.w(TAG, "离线状态下被其他终端踢下线");
                                break;
                            case 6200:
                                Log.w(TAG, application.getString(R.string.fenralia_login_error_timeout));
                                break;
                            default:
                                Log.w(TAG, application.getString(R.string.fenralia_login_error));
                                break;
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // After success, the login is also reported to the backend through
                        // SignInController, and that result is only logged.
                        isLogin = true;
                        if (timCallBack != null) timCallBack.onSuccess();
                        signInController.addImLoginLog(userInfo.getMobile(), userInfo.userid, userInfo.getUser_chat_id(), new IImLoginLogResultHandler() {
                            @Override
                            public void uploadLogResult(JSONObject jsonObject) {
                                Log.d(TAG, "Im login log:" + jsonObject);
                            }

                            @Override
                            public void uploadLogFault(String errorMsg) {
                                Log.d(TAG, "Im login log  error:" + errorMsg);
                            }
                        });
                    }
                }
        );
    }

    /**
     * Leaves isLogin unchanged; only loginOutReLogin clears it before logging out.
     */
    public static void loginOut(final TIMCallBack timCallBack) {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.w(TAG, "im login out error:" + i + " msg:" + s);
                if (timCallBack != null) timCallBack.onError(i, s);
            }

            @Override
            public void onSuccess() {
                if (timCallBack != null) timCallBack.onSuccess();
            }
        });
    }

    /**
     * Logs in again only after a successful logout. When logout fails, the error is logged and
     * timCallBack is never called.
     */
    public static void loginOutReLogin(final UserInfo userInfo, final TIMCallBack timCallBack) {
        isLogin = false;

        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.w(TAG, "im login out error:" + i + " msg:" + s);
            }

            @Override
            public void onSuccess() {
                FenraliaIMSDK.login(userInfo, timCallBack, true);
            }
        });
    }


    public static void joinGroup(String groupId, final TIMCallBack timCallBack) {
        // Sends a join request with a fixed reason string; the outcome is delivered to
        // timCallBack.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "android fenralia live join", timCallBack);
    }

    public static void quitGroup(String groupId, final TIMCallBack timCallBack) {
        TIMGroupManager.getInstance().quitGroup(groupId, timCallBack);
    }


    /**
     * Requests one page of group pendency entries, with num entries per page and timestamp as the
     * page cursor.
     */
    public static void getGroupMsg(int num, int timestamp, TIMValueCallBack<TIMGroupPendencyListGetSucc> timValueCallBack) {
        TIMGroupPendencyGetParam param = new TIMGroupPendencyGetParam();
        param.setNumPerPage(num);
        param.setTimestamp(timestamp);
        TIMGroupManagerExt.getInstance().getGroupPendencyList(param, timValueCallBack);
    }

    /**
     * Wraps msgTxt in a single text element and sends it to the group conversation found by
     * groupId.
     */
    public static void sendGroupMsg(String msgTxt, String groupId, final TIMValueCallBack timCallback) {
        TIMTextElem elem = new TIMTextElem();
        TIMMessage msg = new TIMMessage();
        elem.setText(msgTxt);
        msg.addElement(elem);
        TIMConversation timConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        timConversation.sendMessage(msg, timCallback);
    }

    public static void addMsgListener(TIMMessageListener tIMMessageListener) {
        TIMManager.getInstance().addMessageListener(tIMMessageListener);
    }

    public static void removeMsgListener(TIMMessageListener tIMMessageListener) {
        TIMManager.getInstance().removeMessageListener(tIMMessageListener);
    }

    /**
     * Keeps only messages whose conversation peer is groupId. Each message's text is expected to
     * be JSON for FenraliaIMMsgEntity; messages that fail to parse are silently dropped.
     */
    public static List<FenraliaIMMsgEntity> getGroupMsg(Collection<TIMMessage> msgs, Context context, String groupId) {
        List<FenraliaIMMsgEntity> list = new ArrayList<>();
        for (TIMMessage msg : msgs) {
            // Messages from other conversations are skipped before any of their elements are read.
            if (!groupId.equals(msg.getConversation().getPeer())) continue;
            List<TIMElem> elements = new ArrayList<>();
            for (int i = 0; i < msg.getElementCount(); i++) {
                Log.w(TAG, "msg sender:" + msg.getSender());
                TIMElem elem = msg.getElement(i);
                elements.add(elem);
                TIMElemType elemType = elem.getType();
                Log.d(TAG, "elem type: " + elemType.name());
                // Every branch only breaks, so each element is collected whatever its type, and
                // getMsg decides how it is rendered.
                switch (elemType) {
                    case Text:
                        break;
                    case Image:
                        break;
                    case Face:
                        break;
                    default:
                        break;
                }
            }
            SpannableStringBuilder msgContent = getMsg(elements, context);
            if (!TextUtils.isEmpty(msgContent)) {
                try {
                    // Concatenating with "" yields plain text, so image spans are lost and only
                    // the characters take part in JSON parsing.
                    FenraliaIMMsgEntity entity = com.alibaba.fastjson.JSONObject.parseObject("" + msgContent, FenraliaIMMsgEntity.class);
                    list.add(entity);
                } catch (Exception e) {
                }
            }
        }
        return list;
    }

    /**
     * Appends text elements as they are, and each face element as its index digits covered by an
     * ImageSpan of the emoticon. Other element types add nothing.
     */
    public static SpannableStringBuilder getMsg(List<TIMElem> elements, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            switch (elements.get(i).getType()) {
                case Text:
                    TIMTextElem textElem = (TIMTextElem) elements.get(i);
                    builder.append(textElem.getText());
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elements.get(i);
                    int start0 = builder.length();
                    try {
                        // The asset name comes from the face index, for example emoticon/12.gif
                        // for index 12.
                        String absPath = String.format("emoticon/%d.gif", faceElem.getIndex());
                        InputStream inputStream = context.getAssets().open(absPath);
                        if (inputStream == null) break;


                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        Matrix matrix = new Matrix();
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeigth = bitmap.getHeight();
                        // The decoded bitmap is scaled by 2 on both axes, so a 24x24 gif becomes
                        // 48x48.
                        matrix.postScale(2.0f, 2.0f);//长和宽放大2倍
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeigth, matrix, true);
                        ImageSpan imageSpan = new ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE);

                        builder.append(String.valueOf(faceElem.getIndex()));
                        // The span covers exactly the appended digits. For index 12, "12" is
                        // appended and the span runs from start0 to start0 + 2.
                        int end0 = start0 + getNumLength(faceElem.getIndex());
                        builder.setSpan(imageSpan, start0, end0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        return builder;
    }

    /**
     * Counts the characters of the decimal form, so 7 gives 1, 123 gives 3, and -5 gives 2.
     */
    private static int getNumLength(int index) {
        String str = String.valueOf(index);
        return str.length();
    }

    /**
     * Internal callback for getUserChatId: success passes the chat id found in the server
     * response.
     */
    interface UserChatPrepareListener {
        void onUserChatPrepare(String userChatId);

        void onUserChatIdPrepareFailed();
    }

    /**
     * Internal callback for getImSign, carrying the raw server JSON that holds the signature and
     * app id.
     */
    interface ImSignListener {
        void onImSignPrepare(JSONObject o);

        void onImSignPrepareFailed();
    }

    /**
     * Public result of init: exactly one of the two methods is called for each init request.
     */
    public interface ImInitListener {
        void onInitFailed();

        void onInitImSuccess();


    }

    /**
     * True only after realLogin's most recent attempt succeeded and no later login or relogin has
     * cleared it.
     */
    public static boolean isLogin() {
        return isLogin;
    }


}
