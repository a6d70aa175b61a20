package com.valnovel.ui.videoPlay;

/**
 * 全屏弹幕开关监听
 */
public interface OnDanmuSwitchChangeListener {
    /**
     * 全屏模式下弹幕开关状态变化回调
     *
     * @param isOpen 弹幕是否开启
     */
    void onDanmuSwitchChange(boolean isOpen);
}
