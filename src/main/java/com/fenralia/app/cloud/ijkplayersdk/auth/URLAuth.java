/*
 * Turns a stream's CDN auth name into a Mode that carries that name as its code; a missing name
 * yields no Mode.
 */
package com.fenralia.app.cloud.ijkplayersdk.auth;

import android.text.TextUtils;

/**
 * The CDN auth mode of a stream: the server names it (cdnConfigEncrypt) and the look-back API
 * takes its code (cdn_code).
 */
public class URLAuth {

    public static class Mode {
        public final String code;

        Mode(String code) {
            this.code = code;
        }
    }

    /** The mode named by cdnEncrypt, or null when the stream has none. */
    public static Mode EncrptMode(String cdnEncrypt, String key, String iv) {
        // TextUtils.isEmpty covers both null and the empty string, so either one returns null.
        return TextUtils.isEmpty(cdnEncrypt) ? null : new Mode(cdnEncrypt);
    }
}
