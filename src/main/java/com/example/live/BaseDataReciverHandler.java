/*
 * Implements LoadNetworkBack by passing results to a DataInvokeCallBack kept in ObjRefrence, a
 * plain holder with a strong reference. Success goes to success, while Failure and otherData both
 * go to fault. After destory clears the holder and nulls the field, all three return without
 * calling anything.
 */
package com.example.live;

import android.util.Log;

public class BaseDataReciverHandler<T extends IJsonParsable> implements LoadNetworkBack<T>{

     ObjRefrence<DataInvokeCallBack<T>> reference;
     public BaseDataReciverHandler(DataInvokeCallBack<T> callback){
         this.reference = new ObjRefrence<DataInvokeCallBack<T>>(callback);
    }

     /**
      * Unlike the callbacks below, this does not check reference, so calling it after destory
      * throws NullPointerException.
      */
     public DataInvokeCallBack<T> getReference() {
        return reference.get();
     }

    @Override
    public void Success(T data) {
        DataInvokeCallBack<T> net = null;

        if(reference != null){
            net = reference.get();
        }
        if(net != null){
            net.success(data);
        }
    }

    @Override
    public void Failure(Object err) {
        DataInvokeCallBack<T> net = null;

        if (reference != null) {
            net = reference.get();
        }
        if (net != null) {
            net.fault(err);
        }
    }

    @Override
    public void otherData(String data) {
        //接受异常的错误信息

        if(reference == null) return;
        DataInvokeCallBack<T> net = null;
        if (reference != null) {
            net = reference.get();
        }
        if (net != null) {
            // fault therefore receives a String from this path but whatever object was given to
            // Failure on the other path.
            net.fault(data);
        }
    }

    /**
     * 释放引用对象，强制释放
     */
    public void destory(){
        if(reference != null) {
            Log.w("zxd", "清除了");
            reference.clear();
            reference = null;
        }
    }

    /**
     * Its own T shadows the outer type parameter; the object stays strongly held until clear is
     * called.
     */
    class ObjRefrence<T> {
        T obj;
        public ObjRefrence(T obj) {
            this.obj = obj;
        }

        public T get(){
            return  obj;
        }

        public void clear(){
            this.obj = null;
        }
    }
}
