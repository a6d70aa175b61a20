/*
 * Navigation bar background held as three strings (color, img, type) that can be passed through a
 * Parcel.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

public class NavBarBackground implements Parcelable {

    /**
     * Text codes; nothing in this class compares type against them.
     */
    public static final String COLOR = "1";
    public static final String IMG = "2";

    private String color;
    private String img;
    private String type;

    public NavBarBackground() {
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Must read in the same order writeToParcel writes: color, img, type. A mismatch would swap
     * the fields.
     */
    protected NavBarBackground(Parcel in) {
        color = in.readString();
        img = in.readString();
        type = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<NavBarBackground> CREATOR = new Creator<NavBarBackground>() {
        @Override
        public NavBarBackground createFromParcel(Parcel in) {
            return new NavBarBackground(in);
        }

        @Override
        public NavBarBackground[] newArray(int size) {
            return new NavBarBackground[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(img);
        dest.writeString(type);
    }

}
