package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Frustum;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for the engine's perspective camera: real rotation and a real view frustum.
 */
public final class PerspectiveCamera {
    public final Vector3 position = new Vector3();
    public final Vector3 direction = new Vector3(0, 0, -1);
    public final Vector3 up = new Vector3(0, 1, 0);
    public final Frustum frustum = new Frustum();
    public float near = 1;
    public float far = 100;
    public float fieldOfView = 67;
    public float viewportWidth;
    public float viewportHeight;

    public void rotate(Vector3 axis, float degrees) {
        direction.rotate(axis, degrees);
        up.rotate(axis, degrees);
    }

    /**
     * Only refreshes the frustum; libGDX also rebuilds the projection, view and combined matrices.
     */
    public void update() {
        frustum.update(position, direction, up, fieldOfView, viewportWidth / viewportHeight, near, far);
    }
}
