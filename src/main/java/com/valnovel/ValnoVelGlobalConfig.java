/*
 * Holds one eagerly created instance whose public fields any code can read and change; a change
 * shows for every caller of getInstance.
 */
package com.valnovel;

/**
 * Player settings shared by the process: where the float window opens and its size, in pixels.
 */
public class ValnoVelGlobalConfig {
    private static final ValnoVelGlobalConfig sInstance = new ValnoVelGlobalConfig();

    /**
     * Defaults to 810 by 540 at the top-left corner, with x and y at 0.
     */
    public TXRect floatViewRect = new TXRect(0, 0, 810, 540);

    public static ValnoVelGlobalConfig getInstance() {
        return sInstance;
    }

    public static final class TXRect {
        public int x, y, width, height;

        /**
         * Package-private, so only this package builds rects, though their fields stay publicly
         * writable.
         */
        TXRect(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
