/*
 * Builds a flat string map describing one user interaction (a comment, a like, a share or a
 * follow) and passes it, with a channel name, to TransferManager.getInstace().eventTrackOfChannel.
 * In every map the "type" value equals the channel name passed alongside it. The three methods
 * taking an @Action write it as the text "1" or "-1", while sharing has no action key. Null
 * arguments are stored as null map values.
 */
package com.example.live;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据采集接口定义
 *
 * 数据埋点接口扩充类
 */

public class DataCollectRequestButtonClickExpansion {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({POSITIVE_ACTION, NEGATIVE_ACTION})
    public @interface Action{};

    /**
     * POSITIVE_ACTION add
     */
    public static final int POSITIVE_ACTION = 1;
    /**
     * NEGATIVE_ACTION del
     */
    public static final int NEGATIVE_ACTION = -1;

    /**
     * 评论埋点，第一个参数未被使用
     */
    public static void operateComment(String tag,  @Action int action, String catalogId, String articleId, String content, String replayUserName, String beReplayUserName, String replayUserId, String beReplayUserId) {
        Map<String,String> map = new HashMap<>();
        map.put("type", "comment");
        // POSITIVE_ACTION gives "1" and NEGATIVE_ACTION gives "-1"; the caller decides which one
        // applies.
        map.put("action", action + "");
        map.put("catalogId", catalogId);
        map.put("articleId", articleId);
        map.put("content", content);
        map.put("replayUserName",replayUserName);
        map.put("beReplayUserName",beReplayUserName);
        map.put("replayUserId",replayUserId);
        map.put("beReplayUserId",beReplayUserId);
        TransferManager.getInstace().eventTrackOfChannel(map, "comment");
    }

    /**
     * 点赞或取消点赞
     * @param catalogId
     * @param articleId
     */
    public static void operateLike(String tag,  @Action int action, String catalogId, String articleId, String nickName, String userId) {
        Map<String,String> map = new HashMap<>();
        // The map type "praise" and the channel name passed below are the same string and have to
        // stay in step.
        map.put("type", "praise");
        map.put("action", action + "");
        map.put("catalogId", catalogId);//文章栏目ID
        map.put("articleId", articleId);//文章ID
        map.put("nickName", nickName);//昵称
        map.put("userId", userId);//当前用户userId
        TransferManager.getInstace().eventTrackOfChannel(map, "praise");
    }

    /**
     * @param catalogId   文章栏目ID
     * @param articleId   文章ID
     * @param url         分享类型为url时，例如下载地址
     * @param destType    分享出去的平台类型(wechat:微信，wechat_circle:朋友圈，qq:qq，qq_zone:QQ空间，sinaWeibo:新浪微博，url:链接分享)
     * @param articleTitle
     */
    public static void forward(String tag, String url, String destType, String catalogId, String articleId, String catalogName, String articleTitle) {
        // Unlike the other three events, no action key is sent; url and destType describe where
        // the item was shared.
        Map<String,String> map = new HashMap<>();
        map.put("type", "forward");//固定值:forward
        map.put("url", url);
        map.put("destType", destType);
        map.put("catalogId", catalogId);
        map.put("articleId", articleId);
        map.put("catalogName",catalogName);
        map.put("articleTitle", articleTitle);
        TransferManager.getInstace().eventTrackOfChannel(map, "forward");
    }

    /**
     * @param mediaId 被关注对象id
     * @param mediaName 被关注的用户名称
     * @param action 关注或取消关注
     * @param flowerId 关注和取消关注之后，当前用户的id
     * @param flowerName 关注和取消关注之后，当前用户的名称
     */
    public static void operateMeidaAttention(String tag, String mediaId, String mediaName, @Action int action, String flowerId, String flowerName) {
        Map<String,String> map = new HashMap<>();
        map.put("type", "follow");//固定值:follow
        map.put("mediaId", mediaId);
        map.put("mediaName", mediaName);
        map.put("action", action+"");
        map.put("flowerId", flowerId);
        map.put("flowerName", flowerName);
        TransferManager.getInstace().eventTrackOfChannel(map, "follow");
    }



}
