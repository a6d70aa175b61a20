/*
 * Plain holder that Gson fills from a reply's state and message fields.
 */
package com.example.live;

/**
 * Common head of a server reply: whether it succeeded and its message.
 */
public class BaseMode {
    private boolean state;
    private String message;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
