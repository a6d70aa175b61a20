/*
 * Sends the add-points request through DataInvokeUtil. A BaseNewsListDataReciver wraps the
 * callback, and a new BaseMessageReciver parses each response.
 */
package com.example.live;

public class AddIntegralInvoker extends  BaseDataInvoker{
    public AddIntegralInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
        super();
        dataReciver=new BaseNewsListDataReciver<>(callBack);
    }
    public void addintegral(int what, String token, String userid, String type){
        DataInvokeUtil.addintegral(what,token,userid,type, dataReciver,new BaseMessageReciver());
    }
}
