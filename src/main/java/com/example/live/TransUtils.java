/*
 * Gives an Rx transformer that turns each org.json reply into a typed object: the reply is
 * serialized back to text and fastjson binds the fields.
 */
package com.example.live;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import io.reactivex.ObservableTransformer;

public class TransUtils {

    /** Turns each JSON reply into an object of the given class (fastjson field mapping). */
    public static <T> ObservableTransformer<JSONObject, T> fastJSonTransform(Class<T> clazz) {
        return upstream -> upstream.map(json -> JSON.parseObject(json.toString(), clazz));
    }
}
