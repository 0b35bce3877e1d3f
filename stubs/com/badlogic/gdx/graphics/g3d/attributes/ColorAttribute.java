package com.badlogic.gdx.graphics.g3d.attributes;

import com.badlogic.gdx.graphics.g3d.Attribute;

/**
 * Stand-in for the engine's color attribute: keeps its type and color.
 */
public final class ColorAttribute extends Attribute {
    public static final long AMBIENT_LIGHT = 1;

    public final long type;
    public final float r, g, b, a;

    public ColorAttribute(long type, float r, float g, float b, float a) {
        this.type = type;
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
