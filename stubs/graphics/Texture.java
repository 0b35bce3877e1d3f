package graphics;

import core.FileHandle;

/**
 * Stand-in for the engine's texture: keeps the file it was loaded from; nothing is uploaded.
 */
public final class Texture {
    public enum TextureWrap { Repeat }

    private final FileHandle file;

    public Texture(FileHandle file) {
        this.file = file;
    }

    public void setWrap(TextureWrap u, TextureWrap v) {
    }
}
