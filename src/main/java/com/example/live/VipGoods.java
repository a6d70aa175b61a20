package com.example.live;

/**
 * The goods a reader can give an article's author (a reward), as the member service lists them.
 */
public class VipGoods {
}
