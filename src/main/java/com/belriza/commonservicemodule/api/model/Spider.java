/*
 * Carries a user profile's description, fan count, user id, image, names and home page link as
 * strings, with plain getters and setters and Parcelable support. writeToParcel emits the seven
 * strings starting with userId, and CREATOR rebuilds an instance through the implicit no-argument
 * constructor and the setters, reading in that same order.
 */
package com.belriza.commonservicemodule.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Spider implements Parcelable {
    private String description;
    /**
     * Kept as a string, so no numeric parsing or formatting happens in this class.
     */
    private String fansNumber;
    private String userId;
    private String userImage;
    private String userName;
    private String userNickName;
    private String personHomePageUrl;

    public String getPersonHomePageUrl() {
        return personHomePageUrl;
    }

    public void setPersonHomePageUrl(String personHomePageUrl) {
        this.personHomePageUrl = personHomePageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    @Override

    public void writeToParcel(Parcel parcel, int i) {
        // This write order, with userId first rather than in declaration order, is the wire
        // format; createFromParcel must read in exactly this sequence or values land in the wrong
        // fields.
        parcel.writeString(userId);
        parcel.writeString(description);

        parcel.writeString(fansNumber);
        parcel.writeString(userImage);
        parcel.writeString(userName);
        parcel.writeString(userNickName);
        parcel.writeString(personHomePageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Spider> CREATOR = new Creator<Spider>() {
        @Override
        public Spider createFromParcel(Parcel parcel) {
            // Parcel strings may be null; a field that was null when written comes back null
            // through its setter.
            Spider spider = new Spider();
            spider.setUserId(parcel.readString());
            spider.setDescription(parcel.readString());

            spider.setFansNumber(parcel.readString());
            spider.setUserImage(parcel.readString());
            spider.setUserName(parcel.readString());
            spider.setUserNickName(parcel.readString());
            spider.setPersonHomePageUrl(parcel.readString());

            return spider;

        }

        @Override
        public Spider[] newArray(int i) {
            return new Spider[i];
        }
    };

}
