package com.badlogic.gdx.graphics.g2d;

import graphics.Texture;

import math.Matrix4;

/**
 * Stand-in for the engine's sprite batch: nothing is drawn.
 */
public final class j_2 {
    /** setProjectionMatrix */
    public void M(Matrix4 projection) {
    }

    /** begin */
    public void e() {
    }

    /** end */
    public void c() {
    }

    /** draw a texture at x, y with width and height */
    public void o(Texture texture, float x, float y, float width, float height) {
    }

    /** draw part of a texture, flipped as asked */
    public void s(Texture texture, float x, float y, float width, float height,
                  int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
    }

    public void dispose() {
    }
}
