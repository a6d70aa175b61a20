/*
 * Gson-filled holder for the payload under "meta".
 */
package com.example.live;

/**
 * The data part of a reply whose payload sits under "meta".
 */
public class Data<T> {
    private T meta;

    public T getMeta() {
        return meta;
    }

    public void setMeta(T meta) {
        this.meta = meta;
    }
}
