package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for the engine's texture region.
 */
public final class TextureRegion {
    private Texture texture;

    /**
     * Keeps no bounds or UVs.
     */
    public TextureRegion(Texture texture) {
        this.texture = texture;
    }

    public void setTexture(Texture texture) {
        this.texture = texture;
    }
}
