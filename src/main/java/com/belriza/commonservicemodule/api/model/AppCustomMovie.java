/*
 * Holds string-valued movie details and share overrides, and carries them between components as a
 * Parcelable. All nine fields are strings, including status and flag values such as isStudyContent
 * and monitorVideoStatus. writeToParcel and the Parcel constructor must handle the fields in the
 * same sequence. CREATOR is the static entry point Android uses to rebuild instances from a
 * Parcel.
 */
package com.belriza.commonservicemodule.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppCustomMovie implements Parcelable {

   private String enName;
   private String year;
   private String mvTime;
   /* 自定义分享封面图 */
   private String shareThumbnail;
   /* 自定义分享标题 */
   private String shareTitle;
   /* 自定义分享简介*/
   private String shareSummary;
   /**
    * Stored as text like every other field here; no parsing or validation happens in this class.
    */
   private String monitorVideoStatus;
   private String isStudyContent;

   private String audioplayerImagePath;

   public String getMonitorVideoStatus() {
      return monitorVideoStatus;
   }

   public void setMonitorVideoStatus(String monitorVideoStatus) {
      this.monitorVideoStatus = monitorVideoStatus;
   }

   public String getShareThumbnail() {
      return shareThumbnail;
   }

   public void setShareThumbnail(String shareThumbnail) {
      this.shareThumbnail = shareThumbnail;
   }

   public String getShareTitle() {
      return shareTitle;
   }

   public void setShareTitle(String shareTitle) {
      this.shareTitle = shareTitle;
   }

   public String getShareSummary() {
      return shareSummary;
   }

   public void setShareSummary(String shareSummary) {
      this.shareSummary = shareSummary;
   }

   public String getIsStudyContent() {
      return isStudyContent;
   }

   public void setIsStudyContent(String isStudyContent) {
      this.isStudyContent = isStudyContent;
   }

   public String getEnName() {
      return enName;
   }

   public void setEnName(String enName) {
      this.enName = enName;
   }

   public String getYear() {
      return year;
   }

   public void setYear(String year) {
      this.year = year;
   }

   public String getMvTime() {
      return mvTime;
   }

   public void setMvTime(String mvTime) {
      this.mvTime = mvTime;
   }

   public String getAudioplayerImagePath() {
      return audioplayerImagePath;
   }

   public void setAudioplayerImagePath(String audioplayerImagePath) {
      this.audioplayerImagePath = audioplayerImagePath;
   }

   /**
    * No file descriptors are written, so no special contents are reported.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * The write order differs from the field declaration order: audioplayerImagePath comes before
    * isStudyContent and monitorVideoStatus. The Parcel constructor follows this same order. A new
    * field must go in at the same position in both methods, or every later field would read
    * another field's value.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.enName);
      dest.writeString(this.year);
      dest.writeString(this.mvTime);
      dest.writeString(this.shareThumbnail);
      dest.writeString(this.shareTitle);
      dest.writeString(this.shareSummary);
      dest.writeString(this.audioplayerImagePath);
      dest.writeString(this.isStudyContent);
      dest.writeString(this.monitorVideoStatus);
   }

   /**
    * Leaves all nine fields null until their setters are called.
    */
   public AppCustomMovie() {
   }

   /**
    * Reads the strings in exactly the order writeToParcel wrote them, so the two methods must
    * change together.
    */
   protected AppCustomMovie(Parcel in) {
      this.enName = in.readString();
      this.year = in.readString();
      this.mvTime = in.readString();
      this.shareThumbnail = in.readString();
      this.shareTitle = in.readString();
      this.shareSummary = in.readString();
      this.audioplayerImagePath = in.readString();
      this.isStudyContent = in.readString();
      this.monitorVideoStatus = in.readString();
   }

   /**
    * Android looks up this static field to rebuild objects; newArray only allocates an array of
    * nulls of the given size.
    */
   public static final Creator<AppCustomMovie> CREATOR = new Creator<AppCustomMovie>() {
      @Override
      public AppCustomMovie createFromParcel(Parcel source) {
         return new AppCustomMovie(source);
      }

      @Override
      public AppCustomMovie[] newArray(int size) {
         return new AppCustomMovie[size];
      }
   };
}
