/*
 * Inflates the subclass's layout into itself, finds the controls every layout must contain, and
 * turns clicks into calls on mControllerCallback. The owner pushes the player's state back in
 * through updatePlayState, updateProgress and setLive. The playing flag those updates leave behind
 * decides whether the pause button asks to pause or to resume.
 */
package com.valnovel.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.live.R;
import com.valnovel.ValnoVelDef;
import com.valnovel.ui.videoPlay.OnDanmuSwitchChangeListener;

import java.util.Locale;

/**
 * What the window and the full-screen controllers share: play/pause, the danmu switch, position,
 * duration and seek bar, title, the replay layer at the end, and showing or hiding the bars.
 */
abstract class BasePlayer extends RelativeLayout {
    protected ControllerCallback mControllerCallback;
    /**
     * playing changes only in updatePlayState. showReplay starts true, so the replay layer shows
     * at END unless it is turned off.
     */
    protected boolean isLive, playing, showReplay = true;
    protected final ImageView ivPause, ivDanmu;
    protected final TextView tvCurrent, tvDuration, tvTitle;
    protected final SeekBar seekBar;
    protected final View llReplay;
    private OnDanmuSwitchChangeListener danmuListener;

    BasePlayer(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(layout, this, true);
        ivPause = findViewById(R.id.valnovel_iv_pause);
        ivDanmu = findViewById(R.id.iv_danmu);
        tvCurrent = findViewById(R.id.valnovel_tv_current);
        tvDuration = findViewById(R.id.valnovel_tv_duration);
        tvTitle = findViewById(R.id.valnovel_tv_title);
        seekBar = findViewById(R.id.valnovel_seekbar_progress);
        llReplay = findViewById(R.id.valnovel_ll_replay);
        // Hidden until updatePlayState reports END.
        llReplay.setVisibility(GONE);
        ivPause.setOnClickListener(v -> {
            if (mControllerCallback == null) return;
            // The choice follows the last reported state, not a query of the player.
            if (playing) mControllerCallback.onPause();
            else mControllerCallback.onResume();
        });
        findViewById(R.id.valnovel_iv_replay).setOnClickListener(v -> {
            if (mControllerCallback != null) mControllerCallback.onResume();
        });
        ivDanmu.setOnClickListener(v -> {
            // Asks for the opposite of the button's current selection. The selection itself is not
            // changed here; getIv_danmu hands the button out.
            if (danmuListener != null) danmuListener.onDanmuSwitchChange(!ivDanmu.isSelected());
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags change the label, so while the finger is down it shows the drag
                // target.
                if (fromUser) tvCurrent.setText(time(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Seeks on release using the bar's progress, which is in seconds because
                // updateProgress sets the max to the duration. Live media never seeks.
                if (mControllerCallback != null && !isLive) mControllerCallback.onSeekTo(bar.getProgress());
            }
        });
    }

    public void setCallback(ControllerCallback callback) {
        mControllerCallback = callback;
    }

    public void setDanmuButtonListener(OnDanmuSwitchChangeListener listener) {
        danmuListener = listener;
    }

    public ImageView getIv_danmu() {
        return ivDanmu;
    }

    public void setLive(boolean live) {
        isLive = live;
        seekBar.setEnabled(!live);
    }

    public void setShowReplay(boolean showReplay) {
        this.showReplay = showReplay;
    }

    public void hide() {
        setBars(INVISIBLE);
    }

    public void show() {
        setBars(VISIBLE);
    }

    /**
     * INVISIBLE keeps the bars' space in the layout. ivPause changes together with the bars, so
     * its visibility shows whether the bars are shown.
     */
    private void setBars(int visibility) {
        findViewById(R.id.valnovel_rl_top).setVisibility(visibility);
        findViewById(R.id.valnovel_ll_bottom).setVisibility(visibility);
        ivPause.setVisibility(visibility);
    }

    public void updateTitle(String title) {
        tvTitle.setText(title);
    }

    public void updatePlayState(ValnoVelDef.PlayerState state) {
        // FIRST_FRAMES counts as playing. Every other state, such as LOADING, PAUSE or END, counts
        // as not playing.
        playing = state == ValnoVelDef.PlayerState.PLAYING || state == ValnoVelDef.PlayerState.FIRST_FRAMES;
        ivPause.setSelected(playing);
        llReplay.setVisibility(state == ValnoVelDef.PlayerState.END && showReplay ? VISIBLE : GONE);
    }

    public void updateProgress(long current, long duration) {
        tvCurrent.setText(time(current));
        tvDuration.setText(time(duration));
        // The max is set before the progress so that the new position is not clipped by the old
        // max. For example, duration 300 and current 120 put the thumb at 120 of 300.
        seekBar.setMax((int) duration);
        seekBar.setProgress((int) current);
    }

    static String time(long seconds) {
        // Minutes do not wrap at the hour: 125 gives "02:05" and 3725 gives "62:05". Locale.ROOT
        // keeps the digits ASCII.
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
