/*
 * Carries one ad position id that can be passed both as a Parcelable and through Java
 * serialization. writeToParcel writes only position_id and the Parcel constructor reads it back.
 * Any field added later must be written and read in the same order in both.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AfpAdCatalog implements Parcelable,Serializable {
    public AfpAdCatalog() {
    }

    protected AfpAdCatalog(Parcel parcel) {
        position_id = parcel.readInt();
    }

    public static final Creator<AfpAdCatalog> CREATOR = new Creator<AfpAdCatalog>() {
        @Override
        public AfpAdCatalog createFromParcel(Parcel parcel) {
            return new AfpAdCatalog(parcel);
        }

        @Override
        public AfpAdCatalog[] newArray(int i) {
            return new AfpAdCatalog[i];
        }
    };

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_i) {
        this.position_id = position_i;
    }

    public int position_id;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(position_id);

    }

}
