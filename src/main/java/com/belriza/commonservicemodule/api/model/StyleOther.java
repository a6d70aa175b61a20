/*
 * Holds three integer layout measurements, spacing width, spacing height and distance, and parcels
 * them as three ints in that order. The fields and the Parcel constructor are protected, so
 * subclasses can reuse both the storage and the unparcelling.
 */
package com.belriza.commonservicemodule.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StyleOther implements Parcelable {
    public final static int OtherStyle = 51;
    /**
     * No range or unit check is applied; any int, including negatives, is stored as given.
     */
    protected int spacing_width;
    protected int spacing_height;
    protected int distance;

    public int getSpacing_width() {
        return spacing_width;
    }

    public void setSpacing_width(int spacing_width) {
        this.spacing_width = spacing_width;
    }

    public int getSpacing_height() {
        return spacing_height;
    }

    public void setSpacing_height(int spacing_height) {
        this.spacing_height = spacing_height;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the format the Parcel constructor reads back; swapping two lines
        // would swap the values after a round trip.
        dest.writeInt(this.spacing_width);
        dest.writeInt(this.spacing_height);
        dest.writeInt(this.distance);
    }

    /**
     * All three measurements start at 0 until set.
     */
    public StyleOther() {
    }

    protected StyleOther(Parcel in) {
        this.spacing_width = in.readInt();
        this.spacing_height = in.readInt();
        this.distance = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StyleOther> CREATOR = new Parcelable.Creator<StyleOther>() {
        @Override
        public StyleOther createFromParcel(Parcel source) {
            return new StyleOther(source);
        }

        @Override
        public StyleOther[] newArray(int size) {
            return new StyleOther[size];
        }
    };
}
