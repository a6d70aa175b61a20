/*
 * Integer result codes for the player: 0 means success, and the leading digit groups failures as
 * network, empty URL, live or on-demand.
 */
package com.valnovel;

/**
 * Module:   ValnoVelCode
 * <p>
 * 超级播放器的返回码
 */
public class ValnoVelCode {
    public static final int OK                   = 0;      ///< 播放成功
    public static final int NET_ERROR            = 10001;  ///< 不存在或者没有网络
    public static final int PLAY_URL_EMPTY       = 20001;  ///< 播放连接为空
    public static final int LIVE_PLAY_END        = 30001;  ///< 直播已经播放结束
    public static final int LIVE_SHIFT_FAIL      = 30002;  ///< 时移失败
    public static final int VOD_PLAY_FAIL        = 40001;  ///< 播放失败
    public static final int VOD_REQUEST_FILE_ID_FAIL = 40002;  ///< 通过fileid请求播放地址失败

}
