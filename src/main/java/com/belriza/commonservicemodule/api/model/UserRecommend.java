/*
 * Turns a keyword list into one string and passes it to the string overload of addItemKeyWord.
 */
package com.belriza.commonservicemodule.api.model;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class UserRecommend {
    public static final String USER_RECOMMEND = "USER_RECOMMEND";

    public static void addItemKeyWord(KeyWord keyWord, Context context) {
        // Null holders, null lists and empty lists are skipped; a list of "a" and "b" becomes "[a,
        // b]" via Arrays.toString.
        if (keyWord != null && keyWord.getKeyword() != null && keyWord.getKeyword().size() > 0) {
            String[] keyWordChar = new String[keyWord.getKeyword().size()];
            keyWord.getKeyword().toArray(keyWordChar);
            UserRecommend.addItemKeyWord(Arrays.toString(keyWordChar), context);
        }
    }

    public static void addItemKeyWord(String keyWord, Context context) {
    }


    public interface KeyWord {
        List<String> getKeyword();
    }
}
