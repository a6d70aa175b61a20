/*
 * Parcelable holder for four string fields, height, width, on and un, written and read in that
 * fixed order.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

public class SecondIconInfo implements Parcelable {

    public String height;
    public String width;
    public String on;
    public String un;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(height);
        dest.writeString(width);
        dest.writeString(on);
        dest.writeString(un);
    }

    public SecondIconInfo() {
    }

    /**
     * Reads must follow the order of writeToParcel exactly; swapping two lines would silently
     * exchange their values. Null strings come back as null.
     */
    protected SecondIconInfo(Parcel in) {
        height = in.readString();
        width = in.readString();
        on = in.readString();
        un = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel and create typed arrays of them.
     */
    public static final Creator<SecondIconInfo> CREATOR = new Creator<SecondIconInfo>() {
        @Override
        public SecondIconInfo createFromParcel(Parcel source) {
            return new SecondIconInfo(source);
        }

        @Override
        public SecondIconInfo[] newArray(int size) {
            return new SecondIconInfo[size];
        }
    };
}
