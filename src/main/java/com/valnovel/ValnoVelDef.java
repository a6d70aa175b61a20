package com.valnovel;

/**
 * Module:   ValnoVelDef
 * <p>
 * 超级播放器的相关定义
 */
public class ValnoVelDef {

    /**
     * 播放器状态
     */
    public enum PlayerState {
        /**
         * The declaration order sets ordinal(), so SETTING_FINISH is 0. Reordering changes any
         * stored or compared ordinals.
         */
        SETTING_FINISH,//准备播放
        PLAYING,       //播放中
        PREPARED,      //准备完成
        PAUSE,         //暂停中
        CHANGE_QUALITY,//切换清晰度中
        LOADING,       //加载中
        FIRST_FRAMES,       //加载后第一帧
        ERROR,         //播放错误
        END            //播放结束
    }

    /**
     * 播放模式
     */
    public enum PlayerMode {
        WINDOW,     //窗口播放模式
        FULLSCREEN, //全屏播放模式
        FLOAT       //悬浮播放模式
    }

    /**
     * 播放类型
     */
    public enum PlayerType {
        VOD,         //点播
        LIVE,        //直播
        /**
         * Time-shifted playback of a live stream.
         */
        LIVE_SHIFT   //时移
    }

    /**
     * 横竖屏
     */
    public enum Orientation{
        LANDSCAPE,//横屏
        PORTRAIT//竖屏
    }


}
