package com.badlogic.gdx.graphics.g3d.decals;

import com.badlogic.gdx.graphics.PerspectiveCamera;

/**
 * Stand-in for the engine's decal camera strategy: keeps the camera it sorts by.
 */
public final class CameraGroupStrategy {
    public final PerspectiveCamera camera;

    public CameraGroupStrategy(PerspectiveCamera camera) {
        this.camera = camera;
    }
}
