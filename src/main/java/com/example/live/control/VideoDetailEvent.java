/*
 * Type is GetDetail or ResultDetail, compared by reference to these shared objects; adData adds an
 * extra payload slot.
 */
package com.example.live.control;

public class VideoDetailEvent<AD, T> extends BaseEvent<T> {
    public static Object GetDetail = 1;
    public static Object ResultDetail = 2;

    public AD adData;

    public VideoDetailEvent(Object aType) {
        super(aType);
    }

    public VideoDetailEvent(Object aType, T aData) {
        super(aType, aData);
    }
}
