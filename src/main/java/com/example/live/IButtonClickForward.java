/*
 * Callback reporting a forward with title, URL, icon URL and a code.
 */
package com.example.live;

public interface IButtonClickForward {
    void collectForward(String value, String value2, String title,String url, String iconUrl,String code);

}
