/*
 * Plain bean that carries a disclaimer's title and text through getters and setters; both fields
 * stay null until set.
 */
package com.belriza.commonservicemodule.api.model;

/**
 * An article's disclaimer: its title (name) and text (value).
 */
public class Disclaimer {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
