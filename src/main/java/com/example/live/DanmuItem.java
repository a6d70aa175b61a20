/*
 * Plain holder of a danmaku line; DanmuView reads its fields once, when the line is added.
 */
package com.example.live;

/**
 * One danmaku line: its text, colour, text size (px) and speed (higher is faster).
 */
public class DanmuItem {
    public String text;
    public int color;
    public float size;
    public int speed;
}
