/*
 * Holds the handler that passes loaded data to a callback, plus a disposed flag; destory sets the
 * flag and releases that handler's callback, so later results reach no one.
 */
package com.example.live;

public class BaseDataInvoker<T extends IJsonParsable> {
    protected BaseDataReciverHandler<T> dataReciver = null;

    public BaseDataReciverHandler<T> getDataReciver() {
        return dataReciver;
    }

    protected boolean isDisposed;
    public boolean isDisposed(){
        return isDisposed;
    }

    public void destory(){
        isDisposed = true;
        if(dataReciver!=null ){
            dataReciver.destory();
            dataReciver = null;
        }
    }
}
