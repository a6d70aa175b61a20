package com.valnovel;

/**
 * Callback pair that a listener implements to hear resume and pause events.
 */
public interface OnResumeAndPauseCallBack {
    void onResumeCallBack();
    void onPauseCallBack();
}
