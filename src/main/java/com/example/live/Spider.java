/*
 * Parcelable record of seven private strings, each with a getter and setter. They are written to a
 * Parcel in a fixed order that CREATOR reads back field by field.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

public class Spider implements Parcelable{

	/**
	 * userId
	 * 用户ID
	 */
	private String userId;

	/**
	 * description
	 * 描述/签名
	 */
	private String description;
	/**
	 * fansNumber
	 * 粉丝数量
	 */
	private String fansNumber;
	/**
	 * userImage
	 * 用户头像
	 */
	private String userImage;
	/**
	 * userName
	 * 用户账号名
	 */
	private String userName;
	/**
	 * userNickName
	 * 用户昵称
	 */
	private String userNickName;

	/**
	 * 个人主页url
	 */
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
	public int describeContents() {
		// Zero means no file descriptors are carried in the Parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order defines the Parcel layout; CREATOR must read the fields in exactly this
		// sequence, and a field added here must be added there at the same position.
		dest.writeString(userId);
		dest.writeString(description);
		dest.writeString(fansNumber);
		dest.writeString(userImage);
		dest.writeString(userName);
		dest.writeString(userNickName);
		dest.writeString(personHomePageUrl);
	}

	public static final Creator<Spider> CREATOR = new Creator<Spider>() {

		@Override
		public Spider createFromParcel(Parcel source) {
			// Builds an empty instance and fills it through the setters in writeToParcel's order;
			// e.g. swapping the userName and userNickName reads would exchange those two values.
			Spider sp = new Spider();
			sp.setUserId(source.readString());
			sp.setDescription(source.readString());
			sp.setFansNumber(source.readString());
			sp.setUserImage(source.readString());
			sp.setUserName(source.readString());
			sp.setUserNickName(source.readString());
			sp.setPersonHomePageUrl(source.readString());
			return sp;
		}

		@Override
		public Spider[] newArray(int size) {
			// Returns an array of nulls of the requested size for Android to fill.
			return new Spider[size];
		}
	};


}
