package com.badlogic.gdx.graphics.g2d;

import graphics.Texture;

import math.Matrix4;

import java.util.ArrayList;

/**
 * Stand-in for the engine's sprite batch: nothing is drawn; it keeps the textures and texts it is given since begin.
 */
public final class j_2 {
    public final ArrayList<Object> drawn = new ArrayList<>();

    /** setProjectionMatrix */
    public void M(Matrix4 projection) {
    }

    /** begin */
    public void e() {
        drawn.clear();
    }

    /** end */
    public void c() {
    }

    /** draw a texture at x, y with width and height */
    public void o(Texture texture, float x, float y, float width, float height) {
        drawn.add(texture);
    }

    /** draw part of a texture, flipped as asked */
    public void s(Texture texture, float x, float y, float width, float height,
                  int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
        drawn.add(texture);
    }

    public void dispose() {
    }
}
