/*
 * Holds two public strings, value and type, with no behaviour.
 */
package com.example.live;

public class Share_poster {

    public String value;
    public String type;

}
