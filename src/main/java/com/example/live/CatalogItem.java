/*
 * Carries a column between screens as a Parcelable. Its three strings are written and read back in
 * the same order: catid, catname, then catalog_type.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The column (catalog) an article is opened from: its id, name and channel type.
 */
public class CatalogItem implements Parcelable {
    private String catid;
    private String catname;
    private String catalog_type;

    public CatalogItem() {
    }

    /**
     * Must read in the order writeToParcel writes; swapping two reads would swap the values.
     */
    protected CatalogItem(Parcel in) {
        catid = in.readString();
        catname = in.readString();
        catalog_type = in.readString();
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getCatalog_type() {
        return catalog_type;
    }

    public void setCatalog_type(String catalog_type) {
        this.catalog_type = catalog_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(catid);
        dest.writeString(catname);
        dest.writeString(catalog_type);
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so 0.
        return 0;
    }

    /**
     * Required by Parcelable to rebuild the item from a parcel.
     */
    public static final Creator<CatalogItem> CREATOR = new Creator<CatalogItem>() {
        @Override
        public CatalogItem createFromParcel(Parcel in) {
            return new CatalogItem(in);
        }

        @Override
        public CatalogItem[] newArray(int size) {
            return new CatalogItem[size];
        }
    };
}
