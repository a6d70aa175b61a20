/*
 * Generic event pairing an untyped type tag with a payload; the one-argument constructor passes
 * null data, and the no-argument one leaves both fields null.
 */
package com.example.live.control;

public class BaseEvent<T> {
    protected Object type;
    protected T data;

    public Object getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public BaseEvent() {
    }

    public BaseEvent(Object aType) {
        this(aType, null);
    }

    public BaseEvent(Object aType, T aData) {
        type = aType;
        data = aData;
    }
}
