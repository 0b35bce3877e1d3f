package render;

import graphics.Batch2D;

/**
 * Stand-in for the engine's decal camera strategy: keeps the camera it sorts by.
 */
public final class SceneCamera {
    public final Batch2D camera;

    public SceneCamera(Batch2D camera) {
        this.camera = camera;
    }
}
