package com.badlogic.gdx.graphics.g3d.attributes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Attribute;

/**
 * Stand-in for the engine's texture attribute: keeps its texture.
 */
public final class TextureAttribute extends Attribute {
    public final Texture texture;

    private TextureAttribute(Texture texture) {
        this.texture = texture;
    }

    /**
     * Sets no attribute type, unlike libGDX.
     */
    public static TextureAttribute create(Texture texture) {
        return new TextureAttribute(texture);
    }
}
