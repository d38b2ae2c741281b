package com.tortafen.engine.tmc;

import android.graphics.Point;

/**
 * Stores latitude and longitude as ints scaled by one million and truncated toward zero, so 22.5
 * becomes 22500000.
 */
class MicroPoint extends Point {
    MicroPoint(double lat, double lon) {
        super();
        x = (int) (lat * 1E06);
        y = (int) (lon * 1E06);
    }

    int getX() {
        return x;
    }

    int getY() {
        return y;
    }
}
