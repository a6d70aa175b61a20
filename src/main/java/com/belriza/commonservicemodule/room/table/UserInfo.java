/*
 * Holds the logged-in user's ids, names, both tokens and a label flag as one Room row that is also
 * filled from JSON. Every member is a plain field with a matching getter and setter, and nothing
 * else runs on access; the two constructors serve the two ways the object is filled.
 */
package com.belriza.commonservicemodule.room.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The logged-in user (one row). Java, so that callers can use both _token and get_token().
 * fastjson fills it through the no-arg constructor and the setters; Room uses the full one.
 */
@Entity
public class UserInfo {
    /**
     * Left at 0 in a new object, which Room treats as unset and replaces with a generated key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long userid;
    private String _token;
    private String realname;
    private String account;
    private boolean isSelectedLabel;
    /** Added in version 2 (DBFactory.MIGRATION_1_2). */
    @NonNull
    @ColumnInfo(defaultValue = "")
    private String _cookieToken = "";

    @Ignore
    public UserInfo() {
    }

    /**
     * Room matches these parameters to columns by name, so renaming one without renaming its field
     * breaks the mapping.
     */
    public UserInfo(long id, long userid, String _token, String realname, String account,
                    boolean isSelectedLabel, String _cookieToken) {
        this.id = id;
        this.userid = userid;
        this._token = _token;
        this.realname = realname;
        this.account = account;
        this.isSelectedLabel = isSelectedLabel;
        this._cookieToken = _cookieToken;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String get_token() {
        return _token;
    }

    public void set_token(String _token) {
        this._token = _token;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isSelectedLabel() {
        return isSelectedLabel;
    }

    public void setSelectedLabel(boolean selectedLabel) {
        isSelectedLabel = selectedLabel;
    }

    public String get_cookieToken() {
        return _cookieToken;
    }

    public void set_cookieToken(String _cookieToken) {
        this._cookieToken = _cookieToken;
    }
}
