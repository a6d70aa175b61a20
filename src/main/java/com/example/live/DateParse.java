/*
 * Formats and parses dates in Chinese locale.
 */
package com.example.live;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateParse {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Now in pattern (the default pattern for null). */
    public static String getNowDate(String pattern) {
        // A new SimpleDateFormat on each call, since one instance is not thread-safe.
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(new Date());
    }

    /** The date a text gives in pattern (the default pattern for null). */
    public static Date parseDate(String text, String pattern) throws ParseException {
        // Throws ParseException when the start of text does not match the pattern.
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.CHINA).parse(text);
    }
}
