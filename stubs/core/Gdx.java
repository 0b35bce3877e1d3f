package core;

/**
 * Stand-in for the engine's global access point; the Android backend (f.a_2) fills it.
 */
public final class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL gl;
}
