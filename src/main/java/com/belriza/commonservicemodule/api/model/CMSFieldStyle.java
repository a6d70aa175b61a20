/*
 * Describes how a CMS item is laid out: a style code drawn from the constants below, plus the
 * image paths to show. It travels between components as a Parcelable whose write and read order is
 * type first, then imgPath.
 */
package com.belriza.commonservicemodule.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * cms 配置样式标签的model
 */
public class CMSFieldStyle implements Parcelable {

   public static final int None             = 0;// 不设置样式
   public static final int BigImgMode       = 1;// 大图模式
   public static final int MultipleImg      = 2;// 三图模式
   public static final int OnlyTitle        = 3;// 纯标题模式
   public static final int OnlyImage        = 4;// 纯图模式
   public static final int TopicPullMore    = 5;// 专题下边部分的 3张竖着的小图
   public static final int Small_Special_Topic = 6;// 专题
   public static final int BigImage16_9   = 7; // 大图 16：9
   public static final int TOPIC_FACTORY_1   = 8;
   public static final int TOPIC_FACTORY_2   = 9;
   public static final int BigImage1_1   = 11; // 大图 1：1

   /**
    * Defaults to None, so an item whose style is never set reads as unstyled.
    */
   public int type = None;
   /**
    * Starts as an empty list, not null, when built with the public constructor.
    */
   public ArrayList<String> imgPath = new ArrayList<>();

   public CMSFieldStyle() {
   }

   protected CMSFieldStyle(Parcel in) {
      type = in.readInt();
      // A list written as null reads back as null here, not as an empty list, so after a parcel
      // round trip getImgPath may return null.
      imgPath = in.createStringArrayList();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(type);
      dest.writeStringList(imgPath);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Creator<CMSFieldStyle> CREATOR = new Creator<CMSFieldStyle>() {
      @Override
      public CMSFieldStyle createFromParcel(Parcel in) {
         return new CMSFieldStyle(in);
      }

      @Override
      public CMSFieldStyle[] newArray(int size) {
         return new CMSFieldStyle[size];
      }
   };

   public int getType() {
      return type;
   }

   /**
    * Returns the live list, so changes made by the caller alter this object.
    */
   public ArrayList<String> getImgPath() {
      return imgPath;
   }
}
