package com.valnovel.ui.videoPlay;

/**
 * "id,url,time,starttime,endtime,channelid,jsonfile,sid"
 * <p>
 * id 标识
 * url 在线播放地址
 * time 当前时间点 例如输入 2023-12-22 12:00:00
 * starttime 节目开始时间 例如: 12:00:20
 * endtime 节目结束时间 例如: 12:50:52
 * channelid 渠道id 例如: hunanvod
 * jsonfile 接口政策地址 例如: /rm/qing/命运版的xxx.json
 * sid 渠道名称 例如: 命运版的xxxx
 */
public interface MediaProgramItem {



    /**
     * Identifier of the programme item; the item fields follow the comma-separated layout listed
     * above.
     */
    int getId();

    String getUrl();

    /**
     * 直播当前时间点
     * 例如输入 2023-12-22 12:00:00
     * @return
     */
    String getTime();

    /**
     * 当前播放时间点
     * 例如: 12:00:20
     * @return
     */
    String getPlayTime();

    /**
     * Programme start time of day, in the form shown above, for example 12:00:20.
     */
    String getStarttime();

    /**
     * Programme end time of day, for example 12:50:52.
     */
    String getEndtime();

    /**
     * 渠道id
     * 例如: hunanvod
     * @return
     */
    String getChannelid();

    /**
     * 政策地址
     * 例如: /rm/qing/命运版的xxx.json
     * @return
     */
    String getJsonfile();

    /**
     * 1 直播
     * 2 时移
     * @return
     */
    int getIsPlaying();

    /**
     * Channel name, as described in the field list above.
     */
    String getSid();

    String getUrlBack();
    String getDescription();
    String getLength();
    String getName();
}
