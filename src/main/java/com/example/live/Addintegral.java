/*
 * Awards points for a user action at most once per day for each user, source and action. The key
 * joins the prefix, user id, `from` and `what`, and its stored value is the last date on which the
 * server reported points added. addintegral skips the request when that date is today and sends it
 * otherwise. AddIntegralCallBack updates the user's point total, shows a toast for known actions,
 * and records today's date.
 */
package com.example.live;

import android.content.Context;
import android.widget.Toast;

import com.fenralia.app.user.model.UserInfo;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * app 积分操作
 * 积分接口中 根据 is_added：1：添加 0：不添加
 */

public class Addintegral {
    public static final String  INTEGRAL ="INTEGRAL_";
    public static  void  addintegral(Context context,int what){
    addintegral(context, what, "0");
    }

    public static  void  addintegral(Context context,int what ,String from){
        if (!UserInfo.isLogin(context)) return;
        // The date comes from the device's default time zone. The locale affects only formatting.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        final String today = inputFormat.format(new Date());
        // Example: user id "42", from "0" and what 2 give the key "INTEGRAL_4202".
        final String key=INTEGRAL+ UserInfo.getUserInfo(context).getUserid()+from+what;
        String lastIntegralDate = MMKV.defaultMMKV().getString(key,"");
        // The empty default never equals a date, so the first call for a key always sends the
        // request.
        if(today.equals(lastIntegralDate))
            return ;
        AddIntegralCallBack callBack =new AddIntegralCallBack(context,from,key,today);
        AddIntegralInvoker addIntegralInvoker = new AddIntegralInvoker(callBack);
        UserInfo userInfo = UserInfo.getUserInfo(context);
        addIntegralInvoker.addintegral(what, userInfo.getToken(), userInfo.getUserid(),from);

    }
    static class AddIntegralCallBack implements DataInvokeCallBack<BaseMessageReciver> {
        Context context;
        String type;
        String key;
        String date;
        public AddIntegralCallBack(Context context, String type,String key,String date) {
            this.context = context;
            this.type = type;
            this.key=key;
            this.date=date;
        }

        @Override
        public void success(BaseMessageReciver data) {
            if(data.state) {
                int action = data.orginData.optInt("action");
                int isAdded =  data.orginData.optInt("is_added");
                int integral = data.orginData.optInt("integral");
                String  day_integral =  data.orginData.optString("day_integral");

                // The local point total is updated only for source "0", which the callback stores
                // in `type`.
                if(integral!=0&&"0".equals(type)) {
                    UserInfo.getUserInfo(context).setRedites(integral);
                }

                // Actions other than 2, 3 and 4 show no toast.
                switch (action){
                    case 2:
                        Toast.makeText(context,"今日阅读新闻，增加"+day_integral+"点积分",Toast.LENGTH_SHORT).show();
                    break;
                    case 3:
                        Toast.makeText(context,"今日评论新闻，增加"+day_integral+"点积分",Toast.LENGTH_SHORT).show();
                    break;
                    case 4:
                        Toast.makeText(context,"今日分享，增加"+day_integral+"点积分",Toast.LENGTH_SHORT).show();
                    break;
                }

                // The date is recorded only when the server reports points added, so a "not added"
                // reply leaves later calls on the same day free to retry.
                if(isAdded==1){
                    MMKV.defaultMMKV().putString(key,date);
                }
            }
        }
        @Override
        public void fault(Object msg) {

        }
    }
}
