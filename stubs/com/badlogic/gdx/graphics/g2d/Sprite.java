package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for the engine's sprite: a texture with a position, a size and a color; nothing is drawn.
 */
public final class Sprite {
    public final Texture texture;
    private final Color color = new Color(1, 1, 1, 1);
    public float x, y, width, height;

    public Sprite(Texture texture) {
        this.texture = texture;
    }

    public void setAlpha(float alpha) {
        color.a = alpha;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Color getColor() {
        return color;
    }

    /**
     * Adds nothing to batch.drawn, so sprites are missing from that list.
     */
    public void draw(SpriteBatch batch) {
    }
}
