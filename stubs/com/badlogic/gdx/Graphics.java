package com.badlogic.gdx;

/**
 * Stand-in for the engine's graphics interface: view size, frame delta and frame rate.
 */
public interface Graphics {
    int getWidth();

    int getHeight();

    float getDeltaTime();

    int getFramesPerSecond();
}
