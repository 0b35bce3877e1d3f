package math;

/**
 * Stand-in for the engine's 4x4 matrix: there is no renderer, so transforms do nothing.
 */
public final class Matrix4 {
    public Matrix4 setTranslation(Vec3 position) {
        return this;
    }

    public Matrix4 rotate(Vec3 axis, float degrees) {
        return this;
    }

    public Matrix4 setToLookAt(Vec3 direction, Vec3 up) {
        return this;
    }
}
