/*
 * Adds no behavior; it only passes the callbacks to BaseDataReciverHandler.
 */
package com.example.live;

public class BaseNewsListDataReciver<T extends BaseMessageReciver> extends BaseDataReciverHandler<T> {
    public BaseNewsListDataReciver(DataInvokeCallBack<T> callbacks) {
        super(callbacks);
    }
}
