package com.belriza.studious;

public final class R {
  private R() {}

  public static final class color {
    public static final int app_transparent = 0x7f060020;

    public static final int black = 0x7f060049;

    public static final int purple_200 = 0x7f06014f;

    public static final int purple_500 = 0x7f060150;

    public static final int purple_700 = 0x7f060151;

    public static final int teal_200 = 0x7f06018f;

    public static final int teal_700 = 0x7f060190;

    public static final int white = 0x7f0601b0;

    private color() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0d0038;

    private layout() {}
  }

  public static final class mipmap {
    public static final int app_icon_launcher = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f11005d;

    private string() {}
  }

  public static final class style {
    public static final int Animation = 0x7f120007;

    public static final int Theme_Studious = 0x7f1201fa;

    private style() {}
  }
}
