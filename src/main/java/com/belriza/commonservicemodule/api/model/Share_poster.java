/*
 * Mutable pair of a type string and a value string.
 */
package com.belriza.commonservicemodule.api.model;

public class Share_poster {
    public String type;
    public String value;
}
