/*
 * Each controller keeps one of these from setCallback. onSeekTo gets whole seconds from a seek bar
 * whose max is the duration, and onSpeedChange gets a rate from 0.75 to 2.
 */
package com.valnovel.ui.player;

import com.valnovel.ValnoVelDef;

/**
 * What the window, full-screen and float controllers ask of their ValnoVelView.
 */
public interface ControllerCallback {
    void onSwitchPlayMode(ValnoVelDef.PlayerMode playerMode);

    void onPause();

    void onResume();

    void onSeekTo(int seconds);

    void onQualityChange();

    void onSpeedChange(float speed);

    void onFloatClose();

    void onFloatRecover();
}
