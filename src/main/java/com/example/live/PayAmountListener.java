/*
 * One callback; goodsId and price arrive as strings, not numbers.
 */
package com.example.live;

/**
 * Told whether a paid article has goods to buy, with the goods id and price.
 */
public interface PayAmountListener {
    void amount(boolean haveGoods, String goodsId, String price);
}
