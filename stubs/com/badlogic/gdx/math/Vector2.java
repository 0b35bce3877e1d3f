package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's 2D vector, with real arithmetic.
 */
public final class Vector2 {
    public float x;
    public float y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 normalize() {
        float len = (float) Math.sqrt(x * x + y * y);
        if (len != 0) {
            x /= len;
            y /= len;
        }
        return this;
    }
}
