package com.badlogic.gdx.graphics.g2d;

import graphics.Texture;

/**
 * Stand-in for the engine's texture region.
 */
public final class l_2 {
    private Texture texture;

    public l_2(Texture texture) {
        this.texture = texture;
    }

    /** setTexture */
    public void o(Texture texture) {
        this.texture = texture;
    }
}
