/*
 * Starts GONE, and FullScreenPlayer toggles its visibility. Rows change only through
 * setEnableButtons. Every change in the radio group is read as a speed and sent to mCallback.
 */
package com.valnovel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.live.R;
import com.valnovel.ui.player.ControllerCallback;

/**
 * The full-screen "more" panel. Its rows (brightness, volume, speed, mirror, hardware
 * acceleration) show as setEnableButtons marks them with 1; a speed choice goes to the player.
 */
public class VodMoreView extends RelativeLayout {
    /**
     * The index order of this array is the index order of the array given to setEnableButtons.
     */
    private static final int[] ROWS = {R.id.light_out, R.id.voice_out, R.id.valnovel_ll_speed, R.id.valnovel_ll_mirror, R.id.valnovel_ll_enable_accelerate};
    private ControllerCallback mCallback;

    public VodMoreView(Context context) {
        this(context, null);
    }

    public VodMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.valnovel_more_popup_view, this, true);
        setVisibility(GONE);
        android.widget.RadioGroup group = findViewById(R.id.valnovel_rg);
        group.setOnCheckedChangeListener((g, id) -> {
            // Any other checked id gives 1f.
            float speed = id == R.id.valnovel_rb_speed075 ? 0.75f : id == R.id.valnovel_rb_speed125 ? 1.25f
                    : id == R.id.valnovel_rb_speed15 ? 1.5f : id == R.id.valnovel_rb_speed2 ? 2f : 1f;
            // With no callback the choice is dropped, but the radio button stays checked.
            if (mCallback != null) mCallback.onSpeedChange(speed);
        });
    }

    public void setCallback(ControllerCallback callback) {
        mCallback = callback;
    }

    public void setEnableButtons(int[] enabled) {
        for (int i = 0; i < ROWS.length; i++) {
            // For example, {1, 0, 1} shows brightness and speed and hides the rest. Values other
            // than 1 hide a row, and so do entries beyond the array's length.
            findViewById(ROWS[i]).setVisibility(i < enabled.length && enabled[i] == 1 ? VISIBLE : GONE);
        }
    }
}
