/*
 * Three controllers (window, full-screen, float) share one ControllerCallback that turns their
 * taps into calls on a single ValnoVelImpl, which draws on the inflated cloud video view.
 * playWithModel chooses the URL and starts playback. ValnoVelImpl then reports back through
 * PlayerObserver, where every state and progress tick goes to both the window and full-screen
 * controllers and each state becomes a code for the play callback. switchPlayMode alone changes
 * playerMode: it moves the video into a float window, or into landscape full screen (possibly
 * lifted onto the activity content), and back again.
 */
package com.valnovel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.belriza.commonservicemodule.utils.CodeSnippet;
import com.example.live.R;
import com.example.live.VideoPlayObj;
import com.example.live.databinding.SuperplayCoverLayoutBinding;
import com.example.live.databinding.ValnovelVodViewBinding;
import com.valnovel.model.ValnoVelImpl;
import com.valnovel.ui.player.ControllerCallback;
import com.valnovel.ui.player.FloatPlayer;
import com.valnovel.ui.player.FullScreenPlayer;
import com.valnovel.ui.player.WindowPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The player view: the video surface, the cover (poster, loading, play button), and the window,
 * full-screen and float controllers over one ValnoVelImpl. Play states go to the play callback as
 * codes: 0 started, 3 resumed, 4 loading, 5 prepared, 8 first frame, 1 paused, 2 ended or stopped,
 * -1 failed, 6 full screen switched.
 */
public class ValnoVelView extends RelativeLayout implements ValnoVelImpl.PlayerObserver {
    protected WindowPlayer mWindowPlayer;
    protected FullScreenPlayer mFullScreenPlayer;
    protected FloatPlayer mFloatPlayer;
    protected ValnoVelImpl mValnoVel;
    protected List<VideoPlayObj> videoPlayObjs = new ArrayList<>();
    protected String playId = UUID.randomUUID().toString();
    /**
     * When set, the next PLAYING state pauses playback at once and clears the flag, so the video
     * loads but is held; isLiving is only stored, by setLiving.
     */
    protected boolean pauseAtStart, isLiving;
    protected int lastBackgroundColor;
    /** In full screen the player moves onto the activity's content layer, over the whole page. */
    public boolean fullScreenAdd2WindowContentLayer = false;

    private ValnovelVodViewBinding binding;
    private SuperplayCoverLayoutBinding cover;
    private CodeSnippet playCallback;
    /**
     * The current mode, WINDOW at start.
     */
    private ValnoVelDef.PlayerMode playerMode = ValnoVelDef.PlayerMode.WINDOW;
    private ValnoVelModel model;
    /**
     * Index into model.multiURLs of the quality playing now; playWithModel sets it and
     * onQualityChange advances it.
     */
    private int qualityIndex;
    private ArticleItem articleItem;
    /**
     * Set while full screen has lifted this view onto the content layer: its old parent, its
     * position there and its layout params, so window mode can put it back exactly; a null
     * windowParent means the view was not moved.
     */
    private ViewGroup windowParent;
    private int windowIndex;
    private ViewGroup.LayoutParams windowParams;

    protected ControllerCallback mControllerCallback = new ControllerCallback() {
        @Override
        public void onSwitchPlayMode(ValnoVelDef.PlayerMode mode) {
            switchPlayMode(mode);
        }

        @Override
        public void onPause() {
            mValnoVel.pause();
        }

        @Override
        public void onResume() {
            mValnoVel.resume();
        }

        @Override
        public void onSeekTo(int seconds) {
            mValnoVel.seek(seconds);
        }

        @Override
        public void onQualityChange() {
            if (model == null || model.multiURLs == null || model.multiURLs.size() < 2) return;
            // Cycles through the qualities and wraps around: with three URLs, index 2 becomes (2 +
            // 1) % 3 = 0; with fewer than two there is nothing to switch to.
            qualityIndex = (qualityIndex + 1) % model.multiURLs.size();
            // The label is updated from the same index the new URL comes from.
            mFullScreenPlayer.updateQuality(model.multiURLs.get(qualityIndex).qualityName);
            mValnoVel.changeQuality(model.multiURLs.get(qualityIndex).url);
        }

        @Override
        public void onSpeedChange(float speed) {
            mValnoVel.getmVodPlayer().setRate(speed);
        }

        @Override
        public void onFloatClose() {
            FloatWindowUtil.getInstance().removeView();
        }

        @Override
        public void onFloatRecover() {
            // The position is read before the float window is removed and is cast to long,
            // dropping any fraction.
            long position = (long) mValnoVel.getmVodPlayer().getCurrentPlaybackTime();
            FloatWindowUtil.getInstance().removeView();
            // Without an article the float window just closes; with one, the news video page opens
            // with the article and that position.
            if (articleItem != null) {
                ARouter.getInstance().build("/live/news/video").withParcelable("data", articleItem)
                        .withLong("current_play", position).navigation(getContext());
            }
        }
    };

    public ValnoVelView(Context context) {
        this(context, null);
    }

    public ValnoVelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValnoVelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both layouts attach to this view; the cover is added second, so it sits above the video
        // and the controllers.
        binding = ValnovelVodViewBinding.inflate(inflater, this, true);
        cover = SuperplayCoverLayoutBinding.inflate(inflater, this, true);
        mWindowPlayer = binding.valnovelControllerSmall;
        mFullScreenPlayer = binding.valnovelControllerLarge;
        mFloatPlayer = binding.valnovelControllerFloat;
        mWindowPlayer.setCallback(mControllerCallback);
        mFullScreenPlayer.setCallback(mControllerCallback);
        mFloatPlayer.setCallback(mControllerCallback);
        // Only the window controller shows at start, matching WINDOW mode, and the loading icon
        // starts hidden.
        mFullScreenPlayer.setVisibility(GONE);
        mFloatPlayer.setVisibility(GONE);
        cover.coverLoadingIcon.setVisibility(GONE);
        mValnoVel = new ValnoVelImpl(context, binding.valnovelCloudVideoView);
        // The observer is set last, after every controller has its callback.
        mValnoVel.setObserver(this);
    }

    public WindowPlayer getmWindowPlayer() {
        return mWindowPlayer;
    }

    public FullScreenPlayer getmFullScreenPlayer() {
        return mFullScreenPlayer;
    }

    public ValnoVelImpl getmValnoVel() {
        return mValnoVel;
    }

    public View getCoverView() {
        return cover.getRoot();
    }

    public ImageView getCoverImageView() {
        return cover.valnovelCoverImage;
    }

    public void displayCover(boolean show) {
        cover.getRoot().setVisibility(show ? VISIBLE : GONE);
    }

    public void setPlayCallback(CodeSnippet playCallback) {
        this.playCallback = playCallback;
    }

    public void setEnableMoreButtons(int[] enabled) {
        mFullScreenPlayer.setEnableMoreButtons(enabled);
    }

    public void setEnableDanmu(boolean enable) {
        mWindowPlayer.getIv_danmu().setVisibility(enable ? VISIBLE : GONE);
        mFullScreenPlayer.getIv_danmu().setVisibility(enable ? VISIBLE : GONE);
    }

    public void updateTitle(String title) {
        mWindowPlayer.updateTitle(title);
        mFullScreenPlayer.updateTitle(title);
        cover.coverTvTitle.setText(title);
    }

    public void setLiving(boolean living) {
        isLiving = living;
    }

    public void setArticleItem(ArticleItem articleItem) {
        this.articleItem = articleItem;
    }

    public boolean isFull() {
        return playerMode == ValnoVelDef.PlayerMode.FULLSCREEN;
    }

    public ValnoVelDef.PlayerState getPlayerState() {
        return mValnoVel.getPlayerState();
    }

    /**
     * Plays the model's URL (its qualities from playDefaultIndex), else audioUrl; microState 1
     * plays it as live. A cloud file id alone can't be resolved here and fails.
     */
    public void playWithModel(ValnoVelModel model, String audioUrl, int microState) {
        this.model = model;
        String url = model.url;
        if (model.multiURLs != null && !model.multiURLs.isEmpty()) {
            // Clamps the start index into the list: playDefaultIndex 5 with three URLs gives
            // min(5, 2) = 2, and -1 gives 0.
            qualityIndex = Math.max(0, Math.min(model.playDefaultIndex, model.multiURLs.size() - 1));
            url = model.multiURLs.get(qualityIndex).url;
            mFullScreenPlayer.updateQuality(model.multiURLs.get(qualityIndex).qualityName);
        }
        // audioUrl is used only when the model gives no URL at all.
        if ((url == null || url.isEmpty()) && audioUrl != null) url = audioUrl;
        mValnoVel.setLive(microState == 1);
        updateTitle(model.title);
        mValnoVel.play(url);
    }

    public void onResume() {
        ValnoVelDef.PlayerState state = mValnoVel.getPlayerState();
        // Only a paused or prepared player is resumed; a stopped, ended or failed one stays as it
        // is.
        if (state == ValnoVelDef.PlayerState.PAUSE || state == ValnoVelDef.PlayerState.PREPARED) mValnoVel.resume();
    }

    public void onPause() {
        mValnoVel.pause();
    }

    public void resetPlayer() {
        mValnoVel.stop();
        // With the model cleared, quality changes do nothing until the next playWithModel.
        model = null;
    }

    public void release() {
        // In FLOAT mode the player keeps running in the float window, so it is left alive here.
        if (playerMode != ValnoVelDef.PlayerMode.FLOAT) mValnoVel.destroy();
    }

    public void switchPlayMode(ValnoVelDef.PlayerMode mode) {
        // Asking for the current mode does nothing, not even code 6.
        if (mode == playerMode) return;
        Activity activity = activity();
        if (mode == ValnoVelDef.PlayerMode.FLOAT) {
            // A view can have only one parent, so the float controller is taken out of this layout
            // before the float window adds it.
            if (mFloatPlayer.getParent() != null) ((ViewGroup) mFloatPlayer.getParent()).removeView(mFloatPlayer);
            mFloatPlayer.setVisibility(VISIBLE);
            mValnoVel.setPlayerView(mFloatPlayer.getVideoView());
            FloatWindowUtil.getInstance().initFloatWindow(mFloatPlayer, mValnoVel, getContext());
            playerMode = mode;
            // Float returns early: orientation, controller visibility and code 6 are left as they
            // were.
            return;
        }
        boolean full = mode == ValnoVelDef.PlayerMode.FULLSCREEN;
        if (full) {
            mValnoVel.switchHor();
            // The view is lifted only when the flag is set, an activity was found and the parent
            // is a ViewGroup; its parent, index and params are saved first.
            if (fullScreenAdd2WindowContentLayer && activity != null && getParent() instanceof ViewGroup) {
                windowParent = (ViewGroup) getParent();
                windowIndex = windowParent.indexOfChild(this);
                windowParams = getLayoutParams();
                windowParent.removeView(this);
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (windowParent != null) {
            ((ViewGroup) getParent()).removeView(this);
            // Puts the view back at its old index with its old params, then clears windowParent so
            // a later switch doesn't repeat this.
            windowParent.addView(this, windowIndex, windowParams);
            windowParent = null;
        }
        // Without an activity the orientation is left alone; otherwise full screen gets landscape
        // and any other mode reaching here gets portrait.
        if (activity != null) activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mFullScreenPlayer.setVisibility(full ? VISIBLE : GONE);
        mWindowPlayer.setVisibility(full ? GONE : VISIBLE);
        playerMode = mode;
        // Sent on entering full screen and on every switch to a non-float mode that reaches here.
        code(6);
    }

    @Override
    public void onPlayStateChange(ValnoVelDef.PlayerState state, boolean resumed) {
        // Both controllers follow every state, the hidden one included, so after a switch the
        // shown controller has the right state.
        mWindowPlayer.updatePlayState(state);
        mFullScreenPlayer.updatePlayState(state);
        switch (state) {
            case LOADING:
                code(4);
                break;
            case PREPARED:
                cover.coverLoadingIcon.setVisibility(GONE);
                code(5);
                break;
            case PLAYING:
                // The resumed flag chooses 3 over 0, and the code goes out before a pending
                // pauseAtStart pause.
                code(resumed ? 3 : 0);
                if (pauseAtStart) {
                    pauseAtStart = false;
                    mValnoVel.pause();
                }
                break;
            case FIRST_FRAMES:
                // The cover stays up until the first frame arrives.
                displayCover(false);
                code(8);
                break;
            case PAUSE:
                code(1);
                break;
            case END:
                code(2);
                break;
            case ERROR:
                // On failure the loading icon is hidden, but the cover is left as it is.
                cover.coverLoadingIcon.setVisibility(GONE);
                code(-1);
                break;
            // Other states reach only the controllers; no code is sent.
            default:
        }
    }

    @Override
    public void onProgress(long current, long duration) {
        // Both controllers get every tick, so the one shown after a switch already has the current
        // position.
        mWindowPlayer.updateProgress(current, duration);
        mFullScreenPlayer.updateProgress(current, duration);
    }

    private void code(int code) {
        // Without a play callback, codes are dropped.
        if (playCallback != null) playCallback.code(code);
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }
}
