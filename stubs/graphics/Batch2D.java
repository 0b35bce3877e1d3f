package graphics;

import math.Vec3;

/**
 * Stand-in for the engine's perspective camera: real rotation and a real view frustum.
 */
public final class Batch2D {
    public final Vec3 position = new Vec3();
    public final Vec3 direction = new Vec3(0, 0, -1);
    public final Vec3 up = new Vec3(0, 1, 0);
    public final Frustum frustum = new Frustum();
    public float near = 1;
    public float far = 100;
    public float fieldOfView = 67;
    public float viewportWidth;
    public float viewportHeight;

    public void rotate(Vec3 axis, float degrees) {
        direction.rotate(axis, degrees);
        up.rotate(axis, degrees);
    }

    public void update() {
        frustum.update(position, direction, up, fieldOfView, viewportWidth / viewportHeight, near, far);
    }
}
