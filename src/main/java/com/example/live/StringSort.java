/*
 * Builds the text a signature is computed over. A TreeMap copy orders the parameters by key and
 * they are joined as key=value pairs; MD5Convert hashes a text to 32 lowercase hex digits.
 */
package com.example.live;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signing helpers of the H5 bridge (mfsign): parameters sorted by key as "k1=v1&k2=v2", and the
 * MD5 of a text in hex.
 */
public class StringSort {

    public static String getMapSortKeyAndValue(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts by natural String order and leaves the caller's map unchanged.
        // For example, {b=2, a=1} gives "a=1&b=2", and an empty map gives "".
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    public static String MD5Convert(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The sign-magnitude constructor keeps the number positive, and %032x pads with
            // leading zeros. So a digest whose first byte is 0x0f still gives 32 digits, starting
            // with "0f".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
