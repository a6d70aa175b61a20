/*
 * Parcelable set of five display flags, each packed as a single byte when written to a Parcel.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowSwitch implements Parcelable {

    public boolean allowShowHitCount;
    public boolean allowShowInteractionCount;
    public boolean allowShowPublishDate;
    public boolean allowShowSource;
    public boolean allowShowComment;

    public ShowSwitch() {
    }

    /**
     * Reads the five bytes in the same order writeToParcel writes them; any nonzero byte counts as
     * true.
     */
    protected ShowSwitch(Parcel in) {
        this.allowShowHitCount = in.readByte() != 0;
        this.allowShowInteractionCount = in.readByte() != 0;
        this.allowShowPublishDate = in.readByte() != 0;
        this.allowShowSource = in.readByte() != 0;
        this.allowShowComment = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes 1 or 0; e.g. with only allowShowSource set, the bytes written are
        // 0,0,0,1,0.
        dest.writeByte(this.allowShowHitCount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowShowInteractionCount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowShowPublishDate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowShowSource ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowShowComment ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required static creator through which Android rebuilds a ShowSwitch from a Parcel via the
     * protected constructor.
     */
    public static final Creator<ShowSwitch> CREATOR = new Creator<ShowSwitch>() {
        @Override
        public ShowSwitch createFromParcel(Parcel source) {
            return new ShowSwitch(source);
        }

        @Override
        public ShowSwitch[] newArray(int size) {
            return new ShowSwitch[size];
        }
    };
}
