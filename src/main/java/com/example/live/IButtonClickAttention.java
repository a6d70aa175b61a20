package com.example.live;

/**
 * Callback reporting an attention toggle along with two string values.
 */
public interface IButtonClickAttention {

    void collectAttention(boolean isAttention, String value, String value2);
}
