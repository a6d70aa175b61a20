/*
 * Builds on BasePlayer with the window layout. The fullscreen button asks the callback for
 * FULLSCREEN mode. A tap on the view itself either toggles the bars or runs playClickLins,
 * depending on justHidden.
 */
package com.valnovel.ui.player;

import android.content.Context;
import android.util.AttributeSet;

import com.belriza.commonservicemodule.utils.CodeSnippet;
import com.example.live.R;
import com.valnovel.ValnoVelDef;

/**
 * The controller over the player in its page: a tap shows or hides the bars, or, once hidden on
 * purpose (setJustHidden), runs the page's own click code instead.
 */
public class WindowPlayer extends BasePlayer {
    private boolean justHidden;
    private CodeSnippet playClickLins;

    public WindowPlayer(Context context) {
        this(context, null);
    }

    public WindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.valnovel_vod_player_window);
        findViewById(R.id.valnovel_iv_fullscreen).setOnClickListener(v -> {
            if (mControllerCallback != null) mControllerCallback.onSwitchPlayMode(ValnoVelDef.PlayerMode.FULLSCREEN);
        });
        setOnClickListener(v -> {
            if (justHidden) {
                // justHidden wins over toggling the bars. With no snippet set, the tap does
                // nothing, and the snippet receives this view.
                if (playClickLins != null) playClickLins.code(this);
            } else if (ivPause.getVisibility() == VISIBLE) {
                hide();
            } else {
                show();
            }
        });
    }

    public void setJustHidden(boolean justHidden) {
        this.justHidden = justHidden;
    }

    public void setPlayClickLins(CodeSnippet codeSnippet) {
        playClickLins = codeSnippet;
    }
}
