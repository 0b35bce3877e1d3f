package com.badlogic.gdx;

/**
 * Stand-in for the engine's screen interface.
 */
public interface Screen {
    void render(float delta);

    void dispose();
}
