/*
 * Collects device, app, network and telephony facts into one lazily built singleton and exposes
 * them through getters and a JSON-serializable server payload. getDeviceInfo fills every field on
 * its first call; later calls return the same instance whatever Context they pass. The phone
 * number and IMEI fall back to random values when telephony cannot supply them: getTel builds a
 * number from a fixed prefix list, and getIMEI makes a 15-digit check-digit value once and keeps
 * it in SharedPreferences, so it stays the same across launches. getDeviceInfo4Server then copies
 * the cached fields into a Device4SeverInfo object.
 */
package com.fenralia.app.user.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.SharedPreferencesCompat;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.Random;

public final class DeviceInfo {


    /**
     * Compared against the brand string returned reflectively by isHarmonyOS; equals is called on
     * this constant, so a null brand gives false rather than an exception.
     */
    private static final String HARMONY_OS = "harmony";

    private static final String TAG = DeviceInfo.class.getCanonicalName();
    /**
     * Shared singleton; it stays null until the first getDeviceInfo call and is never replaced
     * after that.
     */
    protected static DeviceInfo mDeviceInfo;
    protected String appVersionName;
    protected String appWareVersionCode;
    protected String mobileFactory;
    protected String mobileIMEI;
    protected String phoneNum;
    protected String osVersion;
    protected boolean isPad = false;
    protected String moblieType;
    protected String systemVersion;
    public String mncOperators;

    public String netProtocol;
    public String netMode;

    /**
     * Exactly 26 three-digit prefixes; getTel picks one index uniformly from 0 to 25.
     */
    private static String[] telFirst = "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153,180,181,182,185,186,187,189".split(",");


    /**
     * Returns true only when the BuildEx class loads, its loader's parent is null, and getOsBrand
     * returns the HARMONY_OS string. Any reflection failure, such as the class being absent, is
     * swallowed and gives false.
     */
    public static boolean isHarmonyOS() {
        try {
            final Class clazz = Class.forName("com.huawei.system.BuildEx");
            final Method method = clazz.getMethod("getOsBrand");
            ClassLoader classLoader = clazz.getClassLoader();
            System.out.println("classLoader: " + classLoader);

            if (classLoader != null) {
                ClassLoader parentLoader = classLoader.getParent();
                if (parentLoader == null) { /*BootClassLoader*/
                    return HARMONY_OS.equals(method.invoke(clazz));
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }


    private DeviceInfo() {
    }

    /**
     * The lazy initialisation is unsynchronised, so concurrent first calls can each build an
     * instance and the last assignment wins. A missing package only logs the error and leaves both
     * version fields null.
     */
    public static DeviceInfo getDeviceInfo(Context context) {
        if (mDeviceInfo == null) {

            mDeviceInfo = new DeviceInfo();

            try {
                //获得包管理器
                mDeviceInfo.appWareVersionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
                mDeviceInfo.appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }
            mDeviceInfo.moblieType = android.os.Build.MODEL;
            mDeviceInfo.osVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
            mDeviceInfo.mobileFactory = Build.MANUFACTURER;

            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            try {
                // Falls back to a random getTel number when the permission is missing, the line
                // number is empty, or reading it throws.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || TextUtils.isEmpty(telManager.getLine1Number())) {
                    mDeviceInfo.phoneNum = getTel();
                } else {
                    mDeviceInfo.phoneNum = telManager.getLine1Number();
                }
            } catch (Exception e) {
                mDeviceInfo.phoneNum = getTel();
            }

            try {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                    mDeviceInfo.mobileIMEI = telManager.getDeviceId();

                // An empty value or the all-zeros string is treated as unusable and replaced by
                // the persisted value from getIMEI.
                if (TextUtils.isEmpty(mDeviceInfo.mobileIMEI) || "000000000000000".equals(mDeviceInfo.mobileIMEI)) {
                    mDeviceInfo.mobileIMEI = getIMEI(context);
                }
            } catch (Exception e) {
                mDeviceInfo.mobileIMEI = getIMEI(context);
            }

            // Any device whose radio reports PHONE_TYPE_NONE counts as a pad, and Device4SeverInfo
            // later maps that to device_type 3.
            mDeviceInfo.isPad = telManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE;

            mDeviceInfo.systemVersion = String.valueOf(Build.VERSION.RELEASE);

            mDeviceInfo.netMode = NetWorkUtil.getNetWay(context);
            mDeviceInfo.netProtocol = NetWorkUtil.getCurrentNetworkType(context);

            // Always empty here; nothing in this class assigns an operator value.
            mDeviceInfo.mncOperators = "";
        }

        return mDeviceInfo;
    }


    /**
     * Inclusive on both ends. Math.random is below 1, so getNum(1, 888) is (int)(r*888 + 1), which
     * lies in 1..888.
     */
    public static int getNum(int start, int end) {

        return (int) (Math.random() * (end - start + 1) + start);

    }

    // 返回的即是一个随机的手机号码

    private static String getTel() {

        int index = getNum(0, telFirst.length - 1);

        String first = telFirst[index];

        // getNum(1, 888) + 10000 lies in 10001..10888, and dropping the leading "1" leaves four
        // digits from "0001" to "0888".
        String second = String.valueOf(getNum(1, 888) + 10000).substring(1);

        // Likewise 10001..19100 becomes four digits from "0001" to "9100", so the full number is a
        // prefix plus 8 digits, 11 characters in all.
        String thrid = String.valueOf(getNum(1, 9100) + 10000).substring(1);

        return first + second + thrid;

    }


    static final String FUCK_IMEI = "FUCK_IMEI";

    /**
     * Joins two random 7-digit numbers (1000000..9999999) into 14 digits and appends a check
     * digit. Even-index digits are added as they are; odd-index digits are doubled and their digit
     * sum is added. For "10000001000000" the sum is 1 + 2 = 3, so 7 is appended, giving
     * "100000010000007". The value is stored and reused on later calls.
     */
    static String getIMEI(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FUCK_IMEI, Context.MODE_PRIVATE);
        String fuckImei = sp.getString(FUCK_IMEI, "");
        if (TextUtils.isEmpty(fuckImei)) {
            String randomImei = "" + (new Random().nextInt(9000000) + 1000000) + (new Random().nextInt(9000000) + 1000000);
            // 计算验证位
            char[] imeiChar = randomImei.toCharArray();//字符数组
            int resultInt = 0;
            for (int i = 0; i < imeiChar.length; i++) {
                int a = Integer.parseInt(imeiChar[i] + "");
                if (i % 2 == 0) {//偶数位
                    resultInt += a;
                } else {//奇数位
                    int temp = a * 2;
                    resultInt += temp / 10;
                    resultInt += temp % 10;
                }
            }
            if (resultInt % 10 != 0) {
                // Appends (10 - sum % 10); the inner ternary never sees 10 here because the sum %
                // 10 == 0 case goes to the else branch, which appends 0.
                randomImei += ((10 - resultInt % 10) == 10 ? 0 : (10 - resultInt % 10));
            } else {
                randomImei += 0;
            }
            fuckImei = randomImei;
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(FUCK_IMEI, fuckImei);
            // Saves through the compat editor's apply, so the value is returned before the write
            // finishes.
            SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
        }

        return fuckImei;
    }

    Device4SeverInfo device4SeverInfo;

    /**
     * Built once and then cached. It reads the static singleton's fields, so getDeviceInfo must
     * have run first.
     */
    public synchronized Device4SeverInfo getDeviceInfo4Server() {
        if (device4SeverInfo == null) {
            device4SeverInfo = new Device4SeverInfo(mDeviceInfo.appVersionName, mDeviceInfo.moblieType, mDeviceInfo.mobileIMEI, mDeviceInfo.osVersion);
        }
        return device4SeverInfo;
    }

    /**
     * An inner class, so device_type reads the enclosing instance's isPad once, when the object is
     * constructed.
     */
    public class Device4SeverInfo {
        private Device4SeverInfo(String app_version, String device_model, String device_flag, String system_version) {
            this.app_version = app_version;
            this.device_model = device_model;
            this.device_flag = device_flag;
            this.system_version = system_version;
        }

        public final String app_version;
        public final String device_model;
        public final String device_flag;
        public final int system_name = 2;//系统平台，1:IOS,2:Android
        public final String system_version;
        public final int device_type = isPad ? 3/*pad 3*/ : 1/*phone 1*/;
        public String set_version;//版本设备的版本，市场等标记。

        @Override
        public String toString() {
            // fastjson serializes the public fields, so toString yields the JSON body sent to the
            // server.
            return JSONObject.toJSONString(this);
        }
    }


    public String getMobileFactory() {
        return mobileFactory;
    }


    public String getOsVersion() {
        return osVersion;
    }

    public String getMoblieType() {
        return moblieType;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getMobileIMEI() {
        return mobileIMEI;
    }


    public String getAppWareVersionCode() {
        return appWareVersionCode;

    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public boolean isPad() {
        return isPad;
    }
}
