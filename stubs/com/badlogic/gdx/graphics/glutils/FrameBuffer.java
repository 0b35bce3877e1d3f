package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;

import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for the engine's frame buffer: nothing is drawn into it; its color texture is blank.
 */
public final class FrameBuffer {
    private final Texture colorTexture = new Texture(null);

    public FrameBuffer(Pixmap.Format format, int width, int height, boolean hasDepth) {
    }

    public void begin() {
    }

    public void end() {
    }

    public Texture getColorTexture() {
        return colorTexture;
    }

    public void dispose() {
    }
}
