package com.selberix.shapecollage;

/**
 * Where the canvas was touched, in view pixels; handed to the tap callback.
 */
public class TouchPoint {
    /**
     * The coordinates are final, so a point can be passed around unchanged.
     */
    private final float x;
    private final float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
