package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for the engine's glyph layout: measures text with the stand-in font's fixed glyph size and scale.
 */
public final class GlyphLayout {
    public float width;
    public float height;

    public void setText(BitmapFont font, CharSequence text) {
        String[] lines = text.toString().split("\n", -1);
        int longest = 0;
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        float scale = font.getData().scale;
        width = longest * BitmapFont.GLYPH_WIDTH * scale;
        height = text.length() == 0 ? 0 : lines.length * BitmapFont.LINE_HEIGHT * scale;
    }
}
