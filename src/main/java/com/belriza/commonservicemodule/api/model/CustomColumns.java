/*
 * Holds optional per-column string settings: a list tag, several dubbing_ and qinghai-prefixed
 * values, and a share logo. It carries them across components as a Parcelable. Every field is a
 * plain string with no validation, so flags such as isQinghaiStyle are stored as text.
 * writeToParcel and the Parcel constructor share one field order: listTag first, then the
 * remaining eight fields as declared.
 */
package com.belriza.commonservicemodule.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomColumns implements Parcelable {
   private String listTag;

   private String dubbing_beijingtu;
   private String dubbing_beijingse;
   private String dubbing_dankuangtu;

   //  青海槽编辑
   private String qinghaiEditor;
   private String qinghaiAuthor;
   private String isQinghaiStyle;
   private String dubbing_dankuangtubili;

   //配音百科专用固定分享图标
   private String share_logo;

   public String getDubbing_beijingtu() {
      return dubbing_beijingtu;
   }

   public void setDubbing_beijingtu(String dubbing_beijingtu) {
      this.dubbing_beijingtu = dubbing_beijingtu;
   }

   public String getDubbing_beijingse() {
      return dubbing_beijingse;
   }

   public void setDubbing_beijingse(String dubbing_beijingse) {
      this.dubbing_beijingse = dubbing_beijingse;
   }

   public String getDubbing_dankuangtu() {
      return dubbing_dankuangtu;
   }

   public void setDubbing_dankuangtu(String dubbing_dankuangtu) {
      this.dubbing_dankuangtu = dubbing_dankuangtu;
   }

   public String getQinghaiEditor() {
      return qinghaiEditor;
   }

   public void setQinghaiEditor(String qinghaiEditor) {
      this.qinghaiEditor = qinghaiEditor;
   }

   public String getQinghaiAuthor() {
      return qinghaiAuthor;
   }

   public void setQinghaiAuthor(String qinghaiAuthor) {
      this.qinghaiAuthor = qinghaiAuthor;
   }

   public String getIsQinghaiStyle() {
      return isQinghaiStyle;
   }

   public void setIsQinghaiStyle(String isQinghaiStyle) {
      this.isQinghaiStyle = isQinghaiStyle;
   }

   public String getDubbing_dankuangtubili() {
      return dubbing_dankuangtubili;
   }

   public void setDubbing_dankuangtubili(String dubbing_dankuangtubili) {
      this.dubbing_dankuangtubili = dubbing_dankuangtubili;
   }

   public String getShare_logo() {
      return share_logo;
   }

   public void setShare_logo(String share_logo) {
      this.share_logo = share_logo;
   }

   /**
    * Leaves all nine fields null until their setters are called.
    */
   public CustomColumns() {

   }

   public String getListTag() {
      return listTag;
   }

   public void setListTag(String listTag) {
      this.listTag = listTag;
   }

   /**
    * No file descriptors are written, so no special contents are reported.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * This order is the parcel format. The Parcel constructor reads the same nine strings in the
    * same order, so a field added, removed or moved in one place must be changed in the other too,
    * or values shift into the wrong fields.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.listTag);
      dest.writeString(this.dubbing_beijingtu);
      dest.writeString(this.dubbing_beijingse);
      dest.writeString(this.dubbing_dankuangtu);
      dest.writeString(this.qinghaiEditor);
      dest.writeString(this.qinghaiAuthor);
      dest.writeString(this.isQinghaiStyle);
      dest.writeString(this.dubbing_dankuangtubili);
      dest.writeString(this.share_logo);
   }

   /**
    * Mirrors writeToParcel's order string for string, starting with listTag and ending with
    * share_logo.
    */
   protected CustomColumns(Parcel in) {
      this.listTag = in.readString();
      this.dubbing_beijingtu = in.readString();
      this.dubbing_beijingse = in.readString();
      this.dubbing_dankuangtu = in.readString();
      this.qinghaiEditor = in.readString();
      this.qinghaiAuthor = in.readString();
      this.isQinghaiStyle = in.readString();
      this.dubbing_dankuangtubili = in.readString();
      this.share_logo = in.readString();
   }

   /**
    * Android rebuilds instances through this static field; newArray only allocates an array of
    * nulls of the given size.
    */
   public static final Creator<CustomColumns> CREATOR = new Creator<CustomColumns>() {
      @Override
      public CustomColumns createFromParcel(Parcel source) {
         return new CustomColumns(source);
      }

      @Override
      public CustomColumns[] newArray(int size) {
         return new CustomColumns[size];
      }
   };
}
