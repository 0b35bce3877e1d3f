package g3d;

import math.Matrix4;

/**
 * Stand-in for the engine's model instance: a model and its transform.
 */
public final class ModelInstance {
    public final Mesh mesh;
    public final Matrix4 transform = new Matrix4();

    public ModelInstance(Mesh mesh) {
        this.mesh = mesh;
    }
}
