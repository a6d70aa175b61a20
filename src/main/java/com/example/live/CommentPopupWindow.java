/*
 * Bottom popup that collects a comment or reply by keyboard, clipboard paste or speech recognition
 * and passes it on. publishContent is the single dispatch point: isIm hands the text to
 * OnCommentListener only, isReply with or without isSpider picks a community or normal reply, and
 * otherwise a community or normal top-level comment is published. Results return through
 * SubmitCommentCallBack (via CommentPublishInvoker) or ReplyCommentCallBack (via
 * ReplyCommentInvoker), which close the progress dialog, clear the input on success and notify
 * SubmitCommentListener. Speech input runs through an IAsrCommentProvider found via ARouter, whose
 * partial and exit events append recognized text to the input. show must be called before
 * publishing, since it stores the UserInfo that the submit paths read.
 */
package com.example.live;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenralia.app.user.model.UserInfo;
import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.belriza.commonservicemodule.api.model.ICommentObj;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AsrEventListener so the speech provider can call back into onAsrPartial and
 * onAsrExit, and handles its own send, paste and long-click events.
 */
public class CommentPopupWindow extends PopupWindow implements AsrEventListener, View.OnClickListener, View.OnLongClickListener {

    public TextView writeComment;
    public EditText commentInputText;
    protected Context mContext;
    private View mView;
    private View copyandpaste;
    private String VIEW_LOG_TAG = "test";
    private ReplyCommentInvoker mReplyCommentInvoker;
    private ClipboardManager mClipboard = null;
    /**
     * Routing flags read by publishContent: isReply chooses a reply over a top-level comment, and
     * isSpider chooses the community endpoints that need access_token.
     */
    public boolean isReply = false;
    public boolean isSpider = false;
    /**
     * Target comment id set by setReplyData; if no reply data was set it stays 0 and is sent as
     * "0".
     */
    private long comment_id;
    private String reply_avatar;
    private String reply_nickname = "";
    private String reply_uid = "";
    /**
     * 1 while the anonymous box is checked, else 0; passed as an int to publishComment and as a
     * string to replies.
     */
    private int anonymous = 0;
    private CheckBox anonymousCheckBox;
    /**
     * Passed unchanged to both the comment and the reply back ends.
     */
    public int type = 1;
    public boolean isIm = false;
    public ICommentObj articleItem;
    private CommentPublishInvoker commentPublishInvoker;
    /**
     * Cached community token; while it is empty the community paths fetch one through SpiderKit
     * before sending.
     */
    public String access_token;

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    private OnCommentListener onCommentListener;

    private SubmitCommentCallBack callBack;
    private SimpleDialog simpleDialog;
    private UserInfo mUserInfo;

    /**
     * Order matters: the view is inflated and set as content before setAnonymousView and initChild
     * look up children, and initChild must run before commentInputText gets its long-click
     * listener.
     */
    public CommentPopupWindow(Activity context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The speech provider is optional; when ARouter finds none, the voice toggle stays hidden
        // and the start, stop, cancel and release calls are skipped.
        asrCommentProvider = (IAsrCommentProvider) ARouter.getInstance().navigation(IAsrCommentProvider.class);
        if (asrCommentProvider != null) {
            asrCommentProvider.init(context, this);
        }
        setBackgroundDrawable(context.getResources().getDrawable(R.color.trans_black));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.mContext = context;
        setOutsideTouchable(true);
        setFocusable(true);
        mView = LayoutInflater.from(mContext).inflate(R.layout.aappfactory_layout_comment_input_x, null);
        voiceInputBtn = (ImageView) mView.findViewById(R.id.voiceInputBtn);
        inputModeImg = (ImageView) mView.findViewById(R.id.inputModeImg);
        mView.findViewById(R.id.view_bg).setOnClickListener(v -> dismiss());
        // The voice toggle shows only when the server config has voice_comment equal to 1 and a
        // provider exists; any other value, a null config section or a missing provider hides it.
        if (AppFactoryGlobalConfig.getAppServerConfigInfo(context).getOtherFunction() != null && AppFactoryGlobalConfig.getAppServerConfigInfo(context).getOtherFunction().voice_comment == 1) {
            inputModeImg.setVisibility(View.VISIBLE);
            if (asrCommentProvider == null) {
                inputModeImg.setVisibility(View.GONE);
            }
        } else {
            inputModeImg.setVisibility(View.GONE);
        }

        voiceInputLayout = mView.findViewById(R.id.voiceInputLayout);
        statusText = (TextView) mView.findViewById(R.id.statusText);
        this.setContentView(mView);
        setAnonymousView();
        initChild(mContext);
        initDataInvoker();
        commentInputText.setOnLongClickListener(this);
        mClipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        // The tag on inputModeImg records the mode: null means keyboard, so a tap switches to
        // voice, and any tag switches back.
        inputModeImg.setOnClickListener(v -> {
            if (inputModeImg.getTag() == null) {
                voiceInputMode();
            } else {
                keyInputMode();
            }
        });
        voiceInputBtn.setOnClickListener(v -> {

            // Trace: a tap while IDLE asks for RECORD_AUDIO and only if granted starts recognition
            // and becomes PROCESSING; a tap while PROCESSING stops it, but status goes back to
            // IDLE only when onAsrExit fires.
            if (status != Status.PROCESSING) {
                String permissions[] = {Manifest.permission.RECORD_AUDIO};
                AppPermissionUtils.doAuthPermissionCall(ViewUtils.searchTintContextHostActivity(mContext), bool -> {
                    if (bool) {
                        start();
                        voiceInputBtn.setImageResource(R.drawable.vocie_input_complete);
                        status = Status.PROCESSING;  // 修改按钮状态
                    }

                }, permissions, true);

            } else {
                stop();
                voiceInputBtn.setImageResource(R.drawable.voice_helper_microphone);
            }

        });
    }

    /**
     * Hides the keyboard at once and shows the voice panel 300 ms later, so the panel appears
     * after the keyboard has been told to go.
     */
    public void voiceInputMode() {
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(commentInputText.getWindowToken(), 0);
        inputModeImg.setImageResource(R.drawable.input_mode_keyborad);
        inputModeImg.setTag(Integer.valueOf(1));

        voiceInputLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                voiceInputLayout.setVisibility(View.VISIBLE);
            }
        }, 300);

    }

    /**
     * Reverse of voiceInputMode: the voice panel is hidden at once and the keyboard is requested
     * 300 ms later.
     */
    public void keyInputMode() {
        inputModeImg.setTag(null);
        inputModeImg.setImageResource(R.drawable.icon_voice_input);
        voiceInputLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(commentInputText, 0);

            }
        }, 300);
        voiceInputLayout.setVisibility(View.GONE);
    }

    private void initDataInvoker() {
        ReplyCommentCallBack callBack = new ReplyCommentCallBack();
        mReplyCommentInvoker = new ReplyCommentInvoker(callBack);
    }

    /**
     * Joins every clipboard item, coerced to text, in order; with no primary clip nothing is added
     * but the cursor still moves to the end.
     */
    private void pasteToResult() {
        String result = "";
        if (mClipboard.hasPrimaryClip()) {
            ClipData clipData = mClipboard.getPrimaryClip();
            int count = clipData.getItemCount();
            for (int i = 0; i < count; i++) {
                CharSequence itemText = clipData.getItemAt(i).coerceToText(mContext);
                Log.i("mengdd", "item : " + i + ": " + itemText);
                result += itemText;
            }
        }
        commentInputText.append(result);
        commentInputText.setSelection(commentInputText.getText().length());//设置光标所在位置
    }

    /**
     * Creates the progress dialog and publish invoker and wires the send button and input; an
     * override must still set these fields, since publishContent and the callbacks read them.
     */
    protected void initChild(Context context) {
        simpleDialog = new SimpleDialog(context);
        callBack = new SubmitCommentCallBack();
        commentPublishInvoker = new CommentPublishInvoker(callBack);
        copyandpaste = mView.findViewById(R.id.copyandpaste);
        copyandpaste.setOnClickListener(this);
        writeComment = (TextView) mView.findViewById(R.id.write_comment);
        // Assumes the button background is a StateListDrawable whose state drawable at index 1 is
        // a GradientDrawable; that one is tinted with the app color, and any other shape fails the
        // casts.
        StateListDrawable stateListDrawable = (StateListDrawable) writeComment.getBackground();
        GradientDrawable drawableSelected = (GradientDrawable) stateListDrawable.getStateDrawable(1);
        drawableSelected.setColor(DefaultBgUtil.getTintColor(mContext));

        commentInputText = (EditText) mView.findViewById(R.id.commentInputText);
        // getDimensionPixelSize already returns pixels, so the size is applied with
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        float fontSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_16sp);

        commentInputText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        commentInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                copyandpaste.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                copyandpaste.setVisibility(View.GONE);
                // The send button is enabled only while the input holds text; any edit also hides
                // the paste bubble.
                if (TextUtils.isEmpty(s.toString())) {
                    writeComment.setEnabled(false);
                } else {
                    writeComment.setEnabled(true);
                }
            }
        });
        commentInputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        // Tapping the input while in voice mode switches back to the keyboard.
        commentInputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyInputMode();
            }
        });

        writeComment.setOnClickListener(this);
    }

    /**
     * The listener below mirrors the checkbox into anonymous and its text color; isSpider is read
     * when this runs, so setting it later needs another call to hide the box.
     */
    public void setAnonymousView() {
        anonymousCheckBox = (CheckBox) mView.findViewById(R.id.anonymousCheckBox);
        // Hides the box when the config section exists with anonymous_comment at most 0, or when
        // isSpider is true; a null config section alone keeps it visible.
        if (AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getOtherFunction() != null && AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getOtherFunction().getAnonymous_comment() <= 0 || isSpider) {
            anonymousCheckBox.setVisibility(View.GONE);
        }
        anonymousCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                anonymousCheckBox.setTextColor(mContext.getResources().getColor(R.color.style_blue));
                anonymous = 1;
            } else {
                anonymous = 0;
                anonymousCheckBox.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
        });
    }

    /**
     * Top-level target: the reply attaches to this comment's own id.
     */
    public void setReplyData(NewsCommentItem item) {
        comment_id = item.getCommentid();
        reply_avatar = item.getAvatar();
        reply_nickname = item.getNickname();
        reply_uid = item.getUid();
    }

    /**
     * Reply-to-reply target: comment_id takes the parent's id, so the new reply joins the parent
     * thread while reply_uid and reply_nickname name the person answered.
     */
    public void setReplyData(ReplyCommentItem item) {
        comment_id = item.getParentCid();
        reply_avatar = item.getAvatar();
        reply_nickname = item.getNickName();
        reply_uid = item.getUid();
    }

    /**
     * The dialog is shown only if not already up, because this method runs again after a token
     * fetch while the dialog is still showing.
     */
    private void submitCommunityReplay() {
        if (!simpleDialog.isShowing()) {
            simpleDialog.show();
            simpleDialog.updateText(R.string.comment_submit);
        }
        // Without a token, one is fetched and kept first, and on success the whole publishContent
        // flow runs again. A failed fetch reports a failure and closes the progress dialog.
        if (!TextUtils.isEmpty(access_token)) {
            commentPublishInvoker.publishCommunityComment("" + articleItem.getId(), access_token, commentInputText.getText().toString(), comment_id + "", reply_uid);
        } else {
            SpiderKit.INSTANCE.getAccessToken(mContext, mUserInfo, new IAccessToken() {
                @Override
                public void success(UserInfo info) {
                    access_token = mUserInfo.getAccess_token();
                    publishContent();
                }

                @Override
                public void fail() {
                    if (simpleDialog != null) callBack.fault(null);
                }
            });
        }

    }

    /**
     * Rejects empty input with a toast, then sends the reply with the current user and target
     * fields; comment_id and anonymous become strings.
     */
    private void submitCommentReplay() {

        if (commentInputText.getText().length() == 0) {
            ToastUtil.show(mContext, R.string.comment_cantnull);
            return;
        }
        simpleDialog.show();
        simpleDialog.updateText(R.string.comment_submit);
        UserInfo userInfo = mUserInfo;
        mReplyCommentInvoker.submitReplayComment(mContext, type, userInfo.getAvatar(), comment_id + "",
                commentInputText.getText().toString(), userInfo.getNickname(), articleItem.getId() + "", reply_avatar, reply_nickname, reply_uid, userInfo.getUserid(), anonymous + "");
        // The anonymous choice is reset as soon as the request is sent, before the result arrives.
        iniAnonymousStatus();

    }

    protected void iniAnonymousStatus() {
        anonymous = 0;
        anonymousCheckBox.setChecked(false);
    }

    @Override
    public void onClick(View v) {
        if (v == copyandpaste) {
            copyandpaste.setVisibility(View.GONE);
            pasteToResult();//粘贴方法
        } else if (v == writeComment) {
            if (!FunKt.isFastClick())
                return;//防止重复点击
            publishContent();
        }
    }

    /**
     * Returns false so the EditText still runs its own long-press handling after the paste bubble
     * is shown.
     */
    @Override
    public boolean onLongClick(View v) {
        copyandpaste.setVisibility(View.VISIBLE);
        return false;
    }

    protected void intoLogin(Context context) {
        ToastUtil.show(context, R.string.please_login);
    }

    /**
     * Stores the user that every submit path reads, resets the popup to keyboard mode with the
     * paste bubble hidden, then shows it at the bottom and focuses the input.
     */
    public void show(View parentView, UserInfo userInfo) {
        mUserInfo = userInfo;
        inputModeImg.setImageResource(R.drawable.icon_voice_input);
        inputModeImg.setTag(null);
        voiceInputLayout.setVisibility(View.GONE);
        copyandpaste.setVisibility(View.GONE);
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(500, InputMethodManager.HIDE_NOT_ALWAYS);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        commentInputText.setFocusable(true);
        commentInputText.setFocusableInTouchMode(true);
        commentInputText.requestFocus();
    }


    /**
     * Hides the keyboard and cancels any speech session before the window closes.
     */
    @Override
    public void dismiss() {
        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(commentInputText.getWindowToken(), 0);
        if (asrCommentProvider != null) {
            asrCommentProvider.sendCancel();
        }
        super.dismiss();
    }

    /**
     * Releases the dialog, publish invoker and speech provider and drops commentListener; the
     * dialog and invoker are left null, so the popup should not submit afterwards.
     */
    public void destory() {
        if (simpleDialog != null) simpleDialog.dismiss();
        simpleDialog = null;
        commentListener = null;
        if (commentPublishInvoker != null) {
            commentPublishInvoker.destory();
        }
        commentPublishInvoker = null;
        if (asrCommentProvider != null) {
            asrCommentProvider.release();
        }
    }

    public SubmitCommentListener commentListener;

    public interface SubmitCommentListener {
        public void success();

        public void failed();
    }

    public OnCommentPublishListener onCommentPublishListener;

    public interface OnCommentPublishListener {
        public void onComment(String comment);
    }

    /**
     * Dispatch order: empty text shows a toast and stops; isIm only notifies onCommentListener;
     * isReply picks a community or normal reply; otherwise a community or normal top-level comment
     * is sent.
     */
    private void publishContent() {
        String comment_msg = commentInputText.getText().toString();
        if (TextUtils.isEmpty(comment_msg)) {
            ToastUtil.show(mContext, R.string.comment_cantnull);
            return;
        }
        UserInfo userInfo = mUserInfo;
        if (isIm) {
            if (onCommentListener != null)
                onCommentListener.onComment(comment_msg, reply_nickname, reply_uid);
            return;
        }
        if (isReply) {
            if (isSpider) {
                submitCommunityReplay();
            } else {
                submitCommentReplay();
            }
        } else {
            // Shown only when not up already, because the token path below calls publishContent
            // again while the dialog is still showing.
            if (!simpleDialog.isShowing()) {
                simpleDialog.show();
                simpleDialog.updateText(R.string.comment_submit);
            }
            if (isSpider) {
                if (!TextUtils.isEmpty(access_token)) {
                    commentPublishInvoker.publishCommunityComment("" + articleItem.getId(), access_token, comment_msg);
                } else {
                    // On a successful token fetch the token is kept and this method reruns, now
                    // taking the branch above; a failed fetch goes to SubmitCommentCallBack.fault.
                    SpiderKit.INSTANCE.getAccessToken(mContext, mUserInfo, new IAccessToken() {
                        @Override
                        public void success(UserInfo info) {
                            access_token = mUserInfo.getAccess_token();
                            publishContent();
                        }

                        @Override
                        public void fail() {
                            if (simpleDialog != null) callBack.fault(null);
                        }
                    });
                }
            } else {
                // Normal comments need a non-null mUserInfo, so show must have been called with a
                // user.
                String userid = userInfo.getUserid();
                commentPublishInvoker.publishComment(type, userInfo.getAvatar(), userInfo.getNickname(), articleItem, userid, comment_msg, anonymous, mContext);
                iniAnonymousStatus();
            }
        }
        // Reached on each non-IM path right after the request or token fetch is started, not after
        // the server answers.
        if (onCommentListener != null)
            onCommentListener.onComment(comment_msg, reply_nickname, reply_uid);
    }

    /**
     * Handles top-level results: a false state goes to fault, while a true state passes the text
     * to onCommentPublishListener before clearing it, awards points and notifies commentListener;
     * the popup closes in both cases.
     */
    class SubmitCommentCallBack implements DataInvokeCallBack<BaseMessageReciver> {
        @Override
        public void success(BaseMessageReciver reciver) {
            try {
                // Waits 500 ms on the calling thread before closing the dialog.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            simpleDialog.dismiss();
            if (!reciver.state) {
                this.fault(null);
            } else {
                String comment_msg = commentInputText.getText().toString();
                if (onCommentPublishListener != null)
                    onCommentPublishListener.onComment(comment_msg);
                commentInputText.getText().clear();
                ToastUtil.show(mContext, R.string.comment_success);
                // specialCode is "1" only for an ArticleItem whose movie has isStudyContent "1";
                // any other object, a missing movie or another value gives "0".
                String specialCode = (articleItem instanceof ArticleItem && (((ArticleItem) articleItem).getMovie() != null) && ((ArticleItem) articleItem).getMovie().getIsStudyContent() != null
                        && (("1").equals(((ArticleItem) articleItem).getMovie().getIsStudyContent()))) ? "1" : "0";
                Addintegral.addintegral(mContext, 3, specialCode);
                if (commentListener != null) commentListener.success();
            }
            Log.d(VIEW_LOG_TAG, "success" + reciver);
            dismiss();
        }

        /**
         * Unlike success, fault leaves the popup open with the text in place, so the user can send
         * again.
         */
        @Override
        public void fault(Object errormsg) {
            Log.d(VIEW_LOG_TAG, "fault" + errormsg);
            ToastUtil.show(mContext, R.string.comment_failed);
            if (commentListener != null) commentListener.failed();
            simpleDialog.dismiss();
        }
    }

    /**
     * Same outcome handling as SubmitCommentCallBack for replies, but without the delay, without
     * onCommentPublishListener and without closing the popup.
     */
    class ReplyCommentCallBack implements DataInvokeCallBack<ReplyListHelper> {
        @Override
        public void success(ReplyListHelper reciver) {
            simpleDialog.dismiss();
            if (!reciver.state) {
                this.fault(null);
            } else {
                commentInputText.getText().clear();
                ToastUtil.show(mContext, R.string.comment_success);
                String specialCode = ((articleItem instanceof ArticleItem) && (((ArticleItem) articleItem).getMovie() != null) && ("1".equals(((ArticleItem) articleItem).getMovie().getIsStudyContent()))) ? "1" : "0";
                Addintegral.addintegral(mContext, 3, specialCode);
                if (commentListener != null) commentListener.success();
            }
        }

        @Override
        public void fault(Object errormsg) {
            ToastUtil.show(mContext, R.string.comment_failed);
            if (commentListener != null) commentListener.failed();
            simpleDialog.dismiss();
        }
    }


    public interface OnCommentListener {
        void onComment(String comment, String nick_name, String uid);
    }

    ImageView voiceInputBtn;
    ImageView inputModeImg;
    View voiceInputLayout;
    TextView statusText;

    private IAsrCommentProvider asrCommentProvider;

    /**
     * Tracks the voice button: PROCESSING from a granted start until onAsrExit sets IDLE.
     */
    enum Status {
        IDLE,//空闲
        PROCESSING//处理中

    }

    int lastPosition = 0;
    Status status = Status.IDLE;

    /**
     * Latest best_result from partial events; cleared by start and appended to the input when the
     * session exits.
     */
    String recognResult = "";


    /**
     * name carries the event JSON; each parse overwrites recognResult with best_result, or with ""
     * when that key is absent, and a parse error keeps the previous value.
     */
    @Override
    public void onAsrPartial(String name, byte[] data, int offset, int length) {
        try {
            JSONObject jso = new JSONObject(name);
            recognResult = jso.optString("best_result", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 含 nlu_result 字段时追加 data 中的文本
        if (name != null && name.contains("\"nlu_result\"")) {
            if (length > 0 && data.length > 0) {
                // The bytes from offset for length bytes are decoded with the platform default
                // charset and appended at once, separately from the text onAsrExit appends.
                String s = new String(data, offset, length);
                Log.w("APPTAG", "" + s);
                commentInputText.append(s);
            }
        }

    }

    /**
     * Ends a session: the button and status go back to idle and the last best_result, if any, is
     * appended to the input.
     */
    @Override
    public void onAsrExit(String name, byte[] data, int offset, int length) {
        voiceInputBtn.setImageResource(R.drawable.voice_input_center);
        status = Status.IDLE;
        Log.w("APPTAG", "recognResult:" + recognResult);
        status = Status.IDLE;
        lastPosition = 0;
        if (!TextUtils.isEmpty(recognResult)) {
            commentInputText.append(recognResult);
        }
        statusText.setText(R.string.comment_voiceparse);
    }


    /**
     * Clears recognResult first so text from a previous session is not appended again at exit.
     */
    private synchronized void start() {
        recognResult = "";
        statusText.setText(R.string.is_listen_pleasesay);
        if (asrCommentProvider != null) {
            asrCommentProvider.start(BsgDownload.getSavePath());
        }
    }

    /**
     * Only asks the provider to stop; the button state waits for onAsrExit.
     */
    private void stop() {
        statusText.setText(R.string.comment_voiceparse);
        if (asrCommentProvider != null) {
            asrCommentProvider.sendStop();
        }
    }

}
