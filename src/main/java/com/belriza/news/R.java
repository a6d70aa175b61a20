package com.belriza.news;

public final class R {
  private R() {}

  public static final class color {
    public static final int news_94070A = 0x7f060134;

    public static final int news_B3000000 = 0x7f060135;

    public static final int news_EAEAEA = 0x7f060136;

    public static final int news_black = 0x7f060139;

    public static final int news_ff94070a = 0x7f06013b;

    public static final int news_ffb4afaf = 0x7f06013c;

    public static final int news_ffeeeeee = 0x7f06013d;

    public static final int news_transparent = 0x7f06013e;

    public static final int news_white = 0x7f06013f;

    private color() {}
  }

  public static final class id {
    public static final int iv_news_logo = 0x7f0a0290;

    public static final int news_titlebar = 0x7f0a03b1;

    public static final int rv_news = 0x7f0a048c;

    public static final int sl_news_refresh = 0x7f0a04dc;

    public static final int tv_news_date = 0x7f0a0655;

    public static final int tv_news_title = 0x7f0a0656;

    private id() {}
  }

  public static final class layout {
    public static final int news_activity_list = 0x7f0d017d;

    public static final int news_item_list = 0x7f0d017e;

    private layout() {}
  }

  public static final class string {
    public static final int news_app_name = 0x7f110185;

    private string() {}
  }

  public static final class style {
    public static final int Theme_News = 0x7f1201f6;

    private style() {}
  }
}
