/*
 * Callback for a network load that reports typed success data, a failure object, or extra string
 * data.
 */
package com.example.live;

public interface LoadNetworkBack<T> {
    void Failure(Object failure);

    void Success(T data);

    void otherData(String data);
}
