/*
 * Plain holder that passes user, navigate and article id strings plus an untyped extra object as a
 * single parameter.
 */
package com.example.live;

public class InvokeNetailParam {
    public String userId;
    public String navigateId;
    public String articleId;
    public Object otherData;
}
