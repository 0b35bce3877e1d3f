package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's 4x4 matrix: there is no renderer, so transforms do nothing.
 */
public final class Matrix4 {
    public Matrix4 setTranslation(Vector3 position) {
        return this;
    }

    public Matrix4 rotate(Vector3 axis, float degrees) {
        return this;
    }

    public Matrix4 setToLookAt(Vector3 direction, Vector3 up) {
        return this;
    }
}
