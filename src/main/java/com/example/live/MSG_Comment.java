package com.example.live;

/**
 * Plain data holder for one comment, with every field public and no behavior.
 */
public class MSG_Comment {
    public long id;

    public long relaId;

    public String content;

    public String nickName;

    public String avatar;


    public String addTime;

    public String addUser;


    public String title;

    public  String prop2;

    public  boolean isTip;


}
