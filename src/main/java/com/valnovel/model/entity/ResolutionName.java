/*
 * Pairs a width and height with a type and a display name.
 */
package com.valnovel.model.entity;

/**
 * Module:   TCResolutionName
 * <p>
 * 分辨率与其对应名称
 */
public class ResolutionName {

    public int width; //宽

    public int height; //高

    public String type;

    public String name;

    @Override
    public String toString() {
        // Width, height and type run together without commas, for example
        // TCResolutionName{width='1280'height='720'type='t', name=n}.
        return "TCResolutionName{" +
                "width='" + width + '\'' +
                "height='" + height + '\'' +
                "type='" + type + '\'' +
                ", name=" + name +
                '}';
    }
}
