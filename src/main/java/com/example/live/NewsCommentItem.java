/*
 * Holds one comment on a news item and moves it between Android components as a Parcelable. The
 * comment carries its author, text, times, like count, pin flag and nested replies. getIssupport
 * first checks a shared map from SupportManager, keyed by the comment id as a string, and falls
 * back to the stored field only when that map has no entry. setSupportStatus and setIssupport
 * write only the field. writeToParcel and the Parcel constructor must keep the same field order,
 * because values are read back by position. The ICommentObj methods map the id to commentid and
 * return an empty title and url.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class NewsCommentItem implements Parcelable, com.belriza.commonservicemodule.api.model.ICommentObj, ISupportStatus {



	   // 评论内容
    private String content;
    // 创建时间
    private String created;
    // 创建时间格式化版本
    private String created_format;
    // 用户昵称
    private String nickname;
    // 点赞数
    private int supports = 0;
    // 支持
    private int  issupport ;
    // 是否置顶
    private boolean topFlag = false;
    // 用户id
    private String uid;
    // 回复
    protected List<ReplyCommentItem> replays;
    //评论ID
    private long commentid;
    //回复数
    protected int reply;
    // 用户头像地址
	protected String avatar;
	// 用户区域等级
	private String area_grade;

	private String addUserLeaveFlag;

	//是否回复列表栏的头部(显示置顶好评或者所有评论)
	private boolean isReplyListHeader = false;


	public NewsCommentItem() {
	}

	
	 public String getContent() {
	        return content;
	    }

	   
	    public void setContent(String content) {
	        this.content = content;
	    }

	    
	    public String getCreated() {
	        return created;
	    }

	    public void setCreated(String created) {
	        this.created = created;
	    }

	    
	    public String getCreated_format() {
	        return created_format;
	    }

	    public void setCreated_format(String created_format) {
	        this.created_format = created_format;
	    }

	    
	    public String getNickname() {
	        return nickname;
	    }

	    public void setNickname(String nickname) {
	        this.nickname = nickname;
	    }

	    
	    /**
	     * The cache takes priority over the field. E.g. with commentid 42 and the map from
	     * getSupportsMap().get(3) holding "42" -> 1, this returns 1 even when issupport is 0. If
	     * that map is null or lacks "42", issupport is returned.
	     */
	    public int getIssupport() {


			Map<String, Integer> cac = SupportManager.INSTANCE.getSupportsMap().get(3);
			if (cac != null) {

				// Built the same way as getSupportId, so a cache entry stored under that id
				// matches here.
				String key = commentid + "";
				if (cac.containsKey(key)) {
					int value = cac.get(key);
					return value;
				}
			}


	    	return issupport;
	    }

	    public void setIssupport(int issupport) {
	        this.issupport = issupport;
	    }

	    
	    public boolean isTopFlag() {
	        return topFlag;
	    }

	    public void setTopFlag(boolean topFlag) {
	        this.topFlag = topFlag;
	    }

	    
	    public String getUid() {
	        return uid;
	    }

	    public void setUid(String uid) {
	        this.uid = uid;
	    }

	    
	    public List<ReplyCommentItem> getReplays() {
	        return replays;
	    }

	    public void setReplays(List<ReplyCommentItem> replays) {
	        this.replays = replays;
	    }

	    
	    public long getCommentid() {
	        return commentid;
	    }

	    public void setCommentid(long commentid) {
	        this.commentid = commentid;
	    }

	    
	    public int getReply() {
	        return reply;
	    }

	    public void setReply(int reply) {
	        this.reply = reply;
	    }

	    
	    public String getAvatar() {
	        return avatar;
	    }

	    public void setAvatar(String avatar) {
	        this.avatar = avatar;
	    }

	    
	    public String getArea_grade() {
	        return area_grade;
	    }

	    public void setArea_grade(String area_grade) {
	        this.area_grade = area_grade;
	    }



		public String getAddUserLeaveFlag() {
			return addUserLeaveFlag;
		}

		public void setAddUserLeaveFlag(String addUserLeaveFlagnew) {
			addUserLeaveFlag= addUserLeaveFlagnew;
		}




	public static final Creator<NewsCommentItem> CREATOR = new Creator<NewsCommentItem>() {
		@Override
		public NewsCommentItem createFromParcel(Parcel in) {
			return new NewsCommentItem(in);
		}

		@Override
		public NewsCommentItem[] newArray(int size) {
			return new NewsCommentItem[size];
		}
	};

	/**
	 * Clamped on read as well, because the Parcel constructor stores supports without going
	 * through setSupports. E.g. a parceled -2 is reported as 0.
	 */
	public int getSupports() {
		return Math.max(supports,0);
	}

	/**
	 * A negative count becomes 0, so values set through here are never below zero.
	 */
	public void setSupports(int supports) {
		this.supports =Math.max(supports,0);
	}

	public boolean isReplyListHeader() {
		return isReplyListHeader;
	}

	public void setReplyListHeader(boolean replyListHeader) {
		isReplyListHeader = replyListHeader;
	}

	@Override
	public String getTitle() {
		return "";
	}

	/**
	 * Delegates, so both title methods always return the same empty string.
	 */
	@Override
	public String getRealTile() {
		return getTitle();
	}

	@Override
	public String getUrl() {
		return "";
	}

	/**
	 * The comment id also serves as the generic object id.
	 */
	@Override
	public long getId() {
		return getCommentid();
	}




	/**
	 * Reads fields in exactly the order writeToParcel writes them; booleans travel as a byte where
	 * nonzero means true. A new field must go at the same position in both methods, or every later
	 * field is read wrong.
	 */
	protected NewsCommentItem(Parcel in) {
		content = in.readString();
		created = in.readString();
		created_format = in.readString();
		nickname = in.readString();
		supports = in.readInt();
		issupport = in.readInt();
		topFlag = in.readByte() != 0;
		uid = in.readString();
		// Rebuilt through ReplyCommentItem.CREATOR, matching the writeTypedList call in
		// writeToParcel.
		replays = in.createTypedArrayList(ReplyCommentItem.CREATOR);
		commentid = in.readLong();
		reply = in.readInt();
		avatar = in.readString();
		area_grade = in.readString();
		addUserLeaveFlag = in.readString();
		isReplyListHeader = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(content);
		dest.writeString(created);
		dest.writeString(created_format);
		dest.writeString(nickname);
		dest.writeInt(supports);
		dest.writeInt(issupport);
		dest.writeByte((byte) (topFlag ? 1 : 0));
		dest.writeString(uid);
		dest.writeTypedList(replays);
		dest.writeLong(commentid);
		dest.writeInt(reply);
		dest.writeString(avatar);
		dest.writeString(area_grade);
		dest.writeString(addUserLeaveFlag);
		dest.writeByte((byte) (isReplyListHeader ? 1 : 0));
	}

	/**
	 * Changes only the stored field, so getIssupport can still return a cached value for this id.
	 */
	@Override
	public void setSupportStatus(int status) {
			this.issupport = status;
	}

	@Override
	public String getSupportId() {
		return "" + commentid;
	}
}
