/*
 * Carries a comment's like count and current like flag, and moves them through a Parcel as two
 * ints, count first and then flag. createFromParcel and writeToParcel must keep that order.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsCommentupvoteItem implements Parcelable {
	
	
	   // 点赞数
	  public int supports;
	    // 支持
	   public int  is_support;
	   
	   

	   
	    public int getIs_support() {
	        return is_support;
	    }

	    public void setIs_support(int is_support) {
	        this.is_support = is_support;
	    }

	    
	    public int getSupports() {
	        return supports;
	    }

	    public void setSupports(int supports) {
	        this.supports = supports;
	    }


	public static Creator<NewsCommentupvoteItem> CREATOR = new Parcelable.Creator<NewsCommentupvoteItem>() {
		public NewsCommentupvoteItem[] newArray(int size) {
			return new NewsCommentupvoteItem[size];
		}

		// Sets the fields directly on a new instance, reading them in the order writeToParcel
		// writes them.
		public NewsCommentupvoteItem createFromParcel(Parcel source) {
			NewsCommentupvoteItem currentOrderDetail = new NewsCommentupvoteItem();

			currentOrderDetail.supports = source.readInt();
			currentOrderDetail.is_support = source.readInt();
			return currentOrderDetail;
		}

	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(supports);
		dest.writeInt(is_support);
	}
}
