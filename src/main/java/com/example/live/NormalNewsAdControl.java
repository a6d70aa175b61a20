/*
 * Subclass of BaseControl with no members of its own; NormalNewsDetailControl builds on it.
 */
package com.example.live;

public class NormalNewsAdControl extends BaseControl {
}
