/*
 * Adds the collected flag to the record id; callers read 1 as collected.
 */
package com.example.live;

/**
 * Whether an item is collected (is_collection 1) and, if so, the collection record's id.
 */
public class CollectionStatusMeta extends CollectionMeta {
    private int is_collection;

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }
}
