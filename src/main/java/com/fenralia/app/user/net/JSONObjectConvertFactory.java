/*
 * A Retrofit converter factory that handles only JSONObject return types and turns the whole body
 * text into one.
 */
package com.fenralia.app.user.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a response body as an org.json JSONObject.
 */
public class JSONObjectConvertFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory doesn't handle the type, so it tries the next
        // one.
        if (type != JSONObject.class) {
            return null;
        }
        return (Converter<ResponseBody, JSONObject>) body -> {
            try {
                return new JSONObject(body.string());
            } catch (org.json.JSONException e) {
                // Bad JSON becomes an IOException, the checked exception Converter.convert
                // declares.
                throw new java.io.IOException(e);
            } finally {
                // The body is closed whether parsing worked or not.
                body.close();
            }
        };
    }
}
