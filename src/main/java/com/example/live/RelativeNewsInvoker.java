package com.example.live;

/**
 * 相关新闻调用者: the related-news requests of a video page, released with destory().
 */
public class RelativeNewsInvoker extends BaseDataInvoker {
}
