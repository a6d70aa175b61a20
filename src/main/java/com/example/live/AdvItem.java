/*
 * A plain holder with public fields and no behaviour, filled by whatever parses the ad list.
 */
package com.example.live;

/**
 * An ad as the ad service lists it: its image or video (src), its link (href), its kind (type; 3
 * is a video) and how many seconds it shows (time).
 */
public class AdvItem {
    public String src;
    public String href;
    public int type;
    public int time;
}
