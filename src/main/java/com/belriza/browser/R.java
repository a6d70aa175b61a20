package com.belriza.browser;

public final class R {

   private R() {

   }

   public static final class color {

      public static final int black = 0x7f060049;

      public static final int purple_200 = 0x7f06014f;

      public static final int purple_500 = 0x7f060150;

      public static final int purple_700 = 0x7f060151;

      public static final int teal_200 = 0x7f06018f;

      public static final int teal_700 = 0x7f060190;

      public static final int white = 0x7f0601b0;

      private color() {
      }
   }

   public static final class id {

      public static final int container = 0x7f0a0113;

      public static final int title = 0x7f0a05ab;

      private id() {
      }
   }

   public static final class layout {

      public static final int browser_activity_content = 0x7f0d006b;

      private layout() {
      }
   }

   public static final class mipmap {

      public static final int ic_browser_launcher = 0x7f0f001a;

      private mipmap() {
      }
   }

   public static final class string {

      public static final int app_name = 0x7f11005d;

      private string() {
      }
   }

   public static final class style {

      public static final int Theme_Broswer = 0x7f1201b7;

      public static final int Theme_Studious = 0x7f1201fa;

      private style() {
      }
   }
}
