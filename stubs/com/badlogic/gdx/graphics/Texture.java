package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's texture: nothing is uploaded.
 */
public final class Texture {
    public enum TextureWrap { Repeat }

    public Texture(FileHandle file) {
    }

    public void setWrap(TextureWrap u, TextureWrap v) {
    }
}
