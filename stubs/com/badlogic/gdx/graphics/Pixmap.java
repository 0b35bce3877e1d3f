package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's pixel formats.
 */
public final class Pixmap {
    public enum Format { RGBA8888 }
}
