/*
 * Implements cancel and finish as no-ops, so subclasses write only the success and error handlers.
 */
package com.example.live;

import org.xutils.common.Callback;

/**
 * An xUtils request callback that only needs onSuccess and onError.
 */
public abstract class XUtils3BaseCallBack<T> implements Callback.CommonCallback<T> {

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
