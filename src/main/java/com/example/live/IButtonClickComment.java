package com.example.live;

/**
 * Callback reporting a comment with two string values and its content.
 */
public interface IButtonClickComment {
    void collectComment(String value, String value2, String content);

}
