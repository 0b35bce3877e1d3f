package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;

/**
 * Stand-in for the engine's sprite batch: nothing is drawn; it keeps the textures and texts it is given since begin.
 */
public final class SpriteBatch {
    public final ArrayList<Object> drawn = new ArrayList<>();

    public void setProjectionMatrix(Matrix4 projection) {
    }

    public void begin() {
        drawn.clear();
    }

    public void end() {
    }

    /** draw a texture at x, y with width and height */
    public void draw(Texture texture, float x, float y, float width, float height) {
        drawn.add(texture);
    }

    /** draw part of a texture, flipped as asked */
    public void draw(Texture texture, float x, float y, float width, float height,
                     int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
        drawn.add(texture);
    }

    public void dispose() {
    }
}
