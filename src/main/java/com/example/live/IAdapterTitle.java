/*
 * Supplies a title as a CharSequence, so styled text can be returned.
 */
package com.example.live;

public interface IAdapterTitle {
    CharSequence getTitle();
}
