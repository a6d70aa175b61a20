/*
 * Holds five display toggles and carries them across Android Parcels. The Parcel constructor reads
 * the bytes in the exact order writeToParcel writes them, and CREATOR routes unparcelling through
 * that constructor.
 */
package com.belriza.commonservicemodule.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowSwitch implements Parcelable {
    /**
     * allowShowHitCount : false
     * allowShowInteractionCount : false
     * allowShowPublishDate : false
     * allowShowSource : false
     * allowShowComment : false
     */

    public boolean allowShowHitCount;
    public boolean allowShowInteractionCount;
    public boolean allowShowPublishDate;
    public boolean allowShowSource;
    public boolean allowShowComment;


    protected ShowSwitch(Parcel in) {
        // Read order must mirror writeToParcel; any nonzero byte counts as true, so only the byte
        // positions matter.
        allowShowHitCount = in.readByte() != 0;
        allowShowInteractionCount = in.readByte() != 0;
        allowShowPublishDate = in.readByte() != 0;
        allowShowSource = in.readByte() != 0;
        allowShowComment = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is stored as one byte, true as 1 and false as 0; reordering these lines
        // without changing the constructor would swap flags after a round trip.
        dest.writeByte((byte) (allowShowHitCount ? 1 : 0));
        dest.writeByte((byte) (allowShowInteractionCount ? 1 : 0));
        dest.writeByte((byte) (allowShowPublishDate ? 1 : 0));
        dest.writeByte((byte) (allowShowSource ? 1 : 0));
        dest.writeByte((byte) (allowShowComment ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShowSwitch> CREATOR = new Creator<ShowSwitch>() {
        @Override
        public ShowSwitch createFromParcel(Parcel in) {
            return new ShowSwitch(in);
        }

        @Override
        public ShowSwitch[] newArray(int size) {
            return new ShowSwitch[size];
        }
    };

    /**
     * Leaves every flag false, the Java default for boolean fields.
     */
    public ShowSwitch() {
    }
}
