/*
 * Parcelable tag that pairs a random UUID string with an index. A parcel carries TagID and then
 * index, and the Parcel constructor must read them back in that same order.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class FragmentTag implements Parcelable {
    public String TagID;
    /**
     * 在fragment 堆内中的位置
     */
    public int index;

    protected FragmentTag(Parcel in) {
        TagID = in.readString();
        index = in.readInt();
    }

    /**
     * Each new tag gets a fresh random id, and index starts at 0.
     */
    public FragmentTag() {
        TagID = UUID.randomUUID().toString();
    }

    public static final Creator<FragmentTag> CREATOR = new Creator<FragmentTag>() {
        @Override
        public FragmentTag createFromParcel(Parcel source) {
            return new FragmentTag(source);
        }

        @Override
        public FragmentTag[] newArray(int size) {
            return new FragmentTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TagID);
        dest.writeInt(index);
    }
}
