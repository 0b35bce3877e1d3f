package gfx;

/**
 * Stand-in for the engine's pixel formats.
 */
public final class GfxFormats {
    public enum PixelFormat { RGBA8888 }
}
