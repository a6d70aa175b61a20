/*
 * Gson fills these fields by reflection; the type has no setters, so it is only read.
 */
package com.example.live;

/**
 * A content-service reply: state (200 is success), message and its data.
 */
public class BaseDataBean<T> {
    private int state;
    private String message;
    private T data;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
