package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for the engine's orthographic camera: the 2D screens draw nothing here.
 */
public final class OrthographicCamera {
    public final Matrix4 combined = new Matrix4();

    /**
     * Ignores its arguments; libGDX sets the viewport size and centers the camera on it.
     */
    public void setToOrtho(boolean yDown, float viewportWidth, float viewportHeight) {
    }
}
