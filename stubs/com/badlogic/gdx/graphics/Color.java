package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's RGBA color.
 */
public final class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color RED = new Color(1, 0, 0, 1);
    public static final Color BLUE = new Color(0, 0, 1, 1);

    public float r, g, b, a;

    /**
     * Unlike libGDX, does not clamp to 0..1.
     */
    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
