/*
 * Two-outcome callback: success gets the typed result, fault an untyped failure value.
 */
package com.example.live;

public interface DataInvokeCallBack<T> {
    void success(T result);

    void fault(Object consumer);
}
