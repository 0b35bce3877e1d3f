package core;

/**
 * Stand-in for the engine's screen interface.
 */
public interface AppScreen {
    void render(float delta);

    void dispose();
}
