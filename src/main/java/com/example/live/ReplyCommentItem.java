/*
 * Carries a reply between screens as a Parcelable and lets shared like code read and set its state
 * through ISupportStatus. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them: reply_id as a string, parentCid as a long, eight more strings, then
 * the ints supports and issupport. A field added to one must go in the same place in the other, or
 * every later field is read from the wrong bytes.
 */
package com.example.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reply under a comment: who wrote it (uid, nickname, avatar), to whom (reply_nickname),
 * the comment it belongs to (parentCid, mainComment) and its like count and state.
 */
public class ReplyCommentItem implements Parcelable, ISupportStatus {
    private String reply_id;
    private long parentCid;
    private String uid;
    private String nickName;
    private String avatar;
    private String content;
    private String reply_nickname;
    private String mainComment;
    private String create;
    private String create_format;
    /**
     * The like count; setSupportStatus does not change it.
     */
    private int supports;
    /**
     * The like state, also written by setSupportStatus.
     */
    private int issupport;

    public ReplyCommentItem() {
    }

    /**
     * Used only by CREATOR to rebuild an item from a parcel.
     */
    protected ReplyCommentItem(Parcel in) {
        reply_id = in.readString();
        parentCid = in.readLong();
        uid = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        content = in.readString();
        reply_nickname = in.readString();
        mainComment = in.readString();
        create = in.readString();
        create_format = in.readString();
        supports = in.readInt();
        issupport = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reply_id);
        dest.writeLong(parentCid);
        dest.writeString(uid);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(content);
        dest.writeString(reply_nickname);
        dest.writeString(mainComment);
        dest.writeString(create);
        dest.writeString(create_format);
        dest.writeInt(supports);
        dest.writeInt(issupport);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named this way.
     */
    public static final Creator<ReplyCommentItem> CREATOR = new Creator<ReplyCommentItem>() {
        @Override
        public ReplyCommentItem createFromParcel(Parcel in) {
            return new ReplyCommentItem(in);
        }

        @Override
        public ReplyCommentItem[] newArray(int size) {
            // Parcel code fills this array, which starts out full of nulls.
            return new ReplyCommentItem[size];
        }
    };

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public long getParentCid() {
        return parentCid;
    }

    public void setParentCid(long parentCid) {
        this.parentCid = parentCid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    public String getMainComment() {
        return mainComment;
    }

    public void setMainComment(String mainComment) {
        this.mainComment = mainComment;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getCreate_format() {
        return create_format;
    }

    public void setCreate_format(String create_format) {
        this.create_format = create_format;
    }

    public int getSupports() {
        return supports;
    }

    public void setSupports(int supports) {
        this.supports = supports;
    }

    public int getIssupport() {
        return issupport;
    }

    public void setIssupport(int issupport) {
        this.issupport = issupport;
    }

    /** The reply's id, by which like states are matched. */
    @Override
    public String getSupportId() {
        return reply_id;
    }

    @Override
    public void setSupportStatus(int support) {
        // Only the flag changes and supports keeps its count, so a caller that changes the like
        // must adjust the count itself.
        issupport = support;
    }
}
