package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's bitmap font: every glyph has the same fixed size; texts go to the batch's list.
 */
public final class BitmapFont {
    public static final float GLYPH_WIDTH = 10;
    public static final float LINE_HEIGHT = 16;

    /** The font's data: its scale. */
    public static final class BitmapFontData {
        public float scale = 1;

        public void setScale(float scale) {
            this.scale = scale;
        }
    }

    private final BitmapFontData data = new BitmapFontData();
    private Color color = Color.WHITE;

    public BitmapFont(FileHandle file) {
        this(file, false);
    }

    public BitmapFont(FileHandle file, boolean flip) {
    }

    public BitmapFontData getData() {
        return data;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
        batch.drawn.add(text.toString());
    }

    /**
     * Adds nothing to batch.drawn, so text drawn from a layout is missing from that list.
     */
    public void draw(SpriteBatch batch, GlyphLayout layout, float x, float y) {
    }

    public void dispose() {
    }
}
