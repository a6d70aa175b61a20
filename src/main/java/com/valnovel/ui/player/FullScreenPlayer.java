/*
 * Builds on BasePlayer with its own layout, which must also contain the episode list, the more
 * panel and the quality label. Back asks for WINDOW mode and the quality label asks for the next
 * quality. The speed label and the more icon toggle the same panel, which passes speed choices to
 * the same ControllerCallback. Episodes are sorted by orderNumber before they reach the list, and
 * a pick closes the list before the page hears of it.
 */
package com.valnovel.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.example.live.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnovel.ValnoVelDef;
import com.valnovel.model.entity.ProgramBean;
import com.valnovel.ui.view.ChooseVideoView;
import com.valnovel.ui.view.VodMoreView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The full-screen controller: back to the page, the next quality, the more panel (speed), and
 * the episode list.
 */
public class FullScreenPlayer extends BasePlayer {

    /**
     * pos and bean are passed on as the episode list reports them.
     */
    public interface ChooseCallback {
        void onVideoChoose(int pos, ProgramBean bean);
    }

    private final ChooseVideoView chooseView;
    private final VodMoreView moreView;
    private final TextView tvQuality;

    public FullScreenPlayer(Context context) {
        this(context, null);
    }

    public FullScreenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.valnovel_vod_player_fullscreen);
        chooseView = findViewById(R.id.valnovel_video_choose);
        moreView = findViewById(R.id.valnovel_vod_more);
        tvQuality = findViewById(R.id.valnovel_tv_quality);
        // The episode list starts hidden. The more panel hides itself in its own constructor.
        chooseView.setVisibility(GONE);
        findViewById(R.id.valnovel_iv_back).setOnClickListener(v -> {
            if (mControllerCallback != null) mControllerCallback.onSwitchPlayMode(ValnoVelDef.PlayerMode.WINDOW);
        });
        tvQuality.setOnClickListener(v -> {
            if (mControllerCallback != null) mControllerCallback.onQualityChange();
        });
        // One shared toggle, so either control opens or closes the same panel.
        View.OnClickListener toggleMore = v -> moreView.setVisibility(moreView.getVisibility() == VISIBLE ? GONE : VISIBLE);
        findViewById(R.id.valnovel_tv_speed).setOnClickListener(toggleMore);
        findViewById(R.id.valnovel_iv_more).setOnClickListener(toggleMore);
        findViewById(R.id.valnovel_tv_choose).setOnClickListener(v -> chooseView.setVisibility(chooseView.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    @Override
    public void setCallback(ControllerCallback callback) {
        // Also hands the callback to the more panel, so speed choices reach the same owner.
        super.setCallback(callback);
        moreView.setCallback(callback);
    }

    public void setEnableMoreButtons(int[] enabled) {
        // Each entry maps to a panel row in VodMoreView's ROWS order.
        moreView.setEnableButtons(enabled);
    }

    public void updateQuality(String qualityName) {
        tvQuality.setText(qualityName);
    }

    /** Episodes in their order, or last first when isSortDesc. */
    public void setProgramBeanList(List<ProgramBean> list, boolean isSortDesc) {
        // A copy, so the caller's list keeps its order.
        List<ProgramBean> items = new ArrayList<>(list);
        // For example, orderNumbers 1, 3, 2 become 1, 2, 3, or 3, 2, 1 when isSortDesc is set.
        // Collections.sort is stable, so equal numbers keep their input order.
        Collections.sort(items, (a, b) -> isSortDesc ? b.orderNumber - a.orderNumber : a.orderNumber - b.orderNumber);
        chooseView.setVideoStrList(items, true);
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        chooseView.setCallback((pos, bean) -> {
            // The list closes first, and it closes even when chooseCallback is null.
            chooseView.setVisibility(GONE);
            if (chooseCallback != null) chooseCallback.onVideoChoose(pos, bean);
        });
    }

    public void noticeChoosePos(int pos) {
        chooseView.noticeClickPos(pos);
    }

    public void setBackground(String url) {
        // Made visible once a URL is given. Nothing here hides it again.
        SimpleDraweeView bg = findViewById(R.id.bg_gif);
        bg.setImageURI(url);
        bg.setVisibility(VISIBLE);
    }
}
