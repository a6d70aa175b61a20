/*
 * Request fields for one detail lookup; otherData is passed through untouched.
 */
package com.example.live.control;

public class InvokeNetailParam {
    public String articleId, navigateId, userId;

    public Object otherData;
}
