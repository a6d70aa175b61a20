/*
 * Holds one entry with city fields (navigate id, display name, city name and id, category, style
 * code, plus optional ad and style objects) and moves it between three forms: fastjson text
 * through toString and parse, an Android Parcel through writeToParcel and the Parcel constructor,
 * and an xUtils database row keyed by navigateId. The city getters and setters turn null or empty
 * values into "", so matchCityFromList can compare names with equals without checking for null.
 */
package com.example.live;

import com.belriza.commonservicemodule.api.model.StyleOther;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.db.annotation.Id;

import java.io.Serializable;
import java.util.List;

public class LBSItem implements Parcelable, Cloneable, Serializable {

    public final static int TYPE_PROVINCE = 1;//省市区
    public final static int TYPE_CITY = 2;
    public final static int TYPE_DISTRICT = 3;

    /**
     * Level code used when none is given; it equals TYPE_CITY, which is 2.
     */
    public final static int TYPE_DEFAULT = TYPE_CITY;//默认是市级

    public String category;
    public int style;

    /**
     * xUtils DbUtils treats this field as the primary key when the object is stored.
     */
    @Id
    public String navigateId;
    public String name;
    protected AfpAdCatalog ad;

    public AfpAdCatalog getAd() {
        return ad;
    }

    public void setAd(AfpAdCatalog ad) {
        this.ad = ad;
    }

    public StyleOther getStyle_other() {
        return style_other;
    }

    public void setStyle_other(StyleOther style_other) {
        this.style_other = style_other;
    }

    public StyleOther style_other;

    public String getNavigateId() {
        return navigateId;
    }

    public void setNavigateId(String navigateId) {
        this.navigateId = navigateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String city_name;

    /**
     * Turns a null or empty value into "" and writes it back, so after the first read the field
     * itself is no longer null.
     */
    public String getCity_name() {
        if (TextUtils.isEmpty(city_name))
            city_name = "";
        return city_name;
    }

    /**
     * Empty or null input is stored as "", never as null.
     */
    public void setCity_name(String city_name) {
        this.city_name = city_name;

        if (TextUtils.isEmpty(city_name))
            this.city_name = "";
    }

    public String city_nid;

    public String getCity_nid() {
        if (TextUtils.isEmpty(city_nid))
            city_nid = "";
        return city_nid;
    }

    public void setCity_nid(String city_nid) {
        this.city_nid = city_nid;

        if (TextUtils.isEmpty(city_nid))
            this.city_nid = "";
    }


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }

    /**
     * Returns null instead of throwing when the text cannot be parsed or mapped onto LBSItem, so
     * callers must check the result.
     */
    public static LBSItem parse(String json) {
        try {
            return JSONObject.parseObject(json, LBSItem.class);
        } catch (Exception e) {

        }
        return null;
    }


    /**
     * 解析定位的城市是否存在列表
     */
    public static LBSItem matchCityFromList(List<LBSItem> lbsItems, String currentCity) {
        // A null or empty city matches nothing. Otherwise the scan returns the first entry whose
        // normalized city name equals the input exactly, including case, so when two entries share
        // a name the earlier one wins.
        if (TextUtils.isEmpty(currentCity))
            return null;

        for (LBSItem lbsItem : lbsItems) {
            if (lbsItem.getCity_name().equals(currentCity))
                return lbsItem;
        }
        return null;
    }


    /**
     * No-argument constructor that fastjson's parseObject can use to create instances.
     */
    public LBSItem() {

    }

    /**
     * Lets Android rebuild LBSItem instances, and arrays of them, from a Parcel.
     */
    public static final Creator<LBSItem> CREATOR = new Creator<LBSItem>() {
        @Override
        public LBSItem createFromParcel(Parcel in) {
            return new LBSItem(in);
        }

        @Override
        public LBSItem[] newArray(int size) {
            return new LBSItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. Parcel
        // values carry no names, so reordering one side shifts every later field.
        dest.writeString(this.navigateId);
        dest.writeString(this.city_nid);
        dest.writeString(this.city_name);
        dest.writeString(this.category);
        dest.writeInt(this.style);
        dest.writeString(this.name);
        dest.writeParcelable(this.ad, flags);
        dest.writeParcelable(this.style_other, flags);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Each parcelable is read with its
     * own class's loader so its CREATOR can be found.
     */
    protected LBSItem(Parcel in) {
        this.navigateId = in.readString();
        this.city_nid = in.readString();
        this.city_name = in.readString();
        this.category = in.readString();
        this.style = in.readInt();
        this.name = in.readString();
        this.ad = in.readParcelable(AfpAdCatalog.class.getClassLoader());
        this.style_other = in.readParcelable(StyleOther.class.getClassLoader());
    }
}
