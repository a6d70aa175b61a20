/*
 * Gson-filled holder for a collection record's id.
 */
package com.example.live;

/**
 * A collection record: its id, which a later delete names.
 */
public class CollectionMeta {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
