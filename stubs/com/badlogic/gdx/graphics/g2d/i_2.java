package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

import graphics.Texture;

/**
 * Stand-in for the engine's sprite: a texture with a position, a size and a color; nothing is drawn.
 */
public final class i_2 {
    public final Texture texture;
    private final Color color = new Color(1, 1, 1, 1);
    public float x, y, width, height;

    public i_2(Texture texture) {
        this.texture = texture;
    }

    /** setAlpha */
    public void A(float alpha) {
        color.a = alpha;
    }

    /** setX */
    public void K(float x) {
        this.x = x;
    }

    /** setY */
    public void L(float y) {
        this.y = y;
    }

    /** setSize */
    public void J(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** getColor */
    public Color q() {
        return color;
    }

    /** draw */
    public void p(j_2 batch) {
    }
}
