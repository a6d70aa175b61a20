/*
 * Favorite-status response; its data meta carries is_collection and the id cached when
 * is_collection equals 1.
 */
package com.example.live;

public class CollectionStatusMode extends BaseMode {
    private Data<CollectionStatusMeta> data;

    public Data<CollectionStatusMeta> getData() {
        return data;
    }

    public void setData(Data<CollectionStatusMeta> data) {
        this.data = data;
    }
}
