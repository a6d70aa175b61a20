/*
 * Add-favorite response; CollectionController caches its data meta id as the favorite's id.
 */
package com.example.live;

public class CollectionMode extends BaseMode {
    private Data<CollectionMeta> data;

    public Data<CollectionMeta> getData() {
        return data;
    }

    public void setData(Data<CollectionMeta> data) {
        this.data = data;
    }
}
