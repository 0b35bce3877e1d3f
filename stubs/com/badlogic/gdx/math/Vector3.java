package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's 3D vector, with real arithmetic.
 */
public final class Vector3 {
    public static final Vector3 UP = new Vector3(0, 1, 0);
    public static final Vector3 ZERO = new Vector3(0, 0, 0);
    public static final Vector3 TURN_AXIS = new Vector3(0, 1, 0);

    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3 copy() {
        return new Vector3(x, y, z);
    }

    public Vector3 set(Vector3 v) {
        x = v.x;
        y = v.y;
        z = v.z;
        return this;
    }

    public Vector3 setZero() {
        x = 0;
        y = 0;
        z = 0;
        return this;
    }

    public Vector3 add(Vector3 v) {
        return offset(v.x, v.y, v.z);
    }

    public Vector3 offset(float dx, float dy, float dz) {
        x += dx;
        y += dy;
        z += dz;
        return this;
    }

    public Vector3 sub(Vector3 v) {
        return offset(-v.x, -v.y, -v.z);
    }

    public float dot(Vector3 v) {
        return x * v.x + y * v.y + z * v.z;
    }

    public Vector3 cross(Vector3 v) {
        float cx = y * v.z - z * v.y;
        float cy = z * v.x - x * v.z;
        float cz = x * v.y - y * v.x;
        x = cx;
        y = cy;
        z = cz;
        return this;
    }

    public Vector3 scale(float s) {
        x *= s;
        y *= s;
        z *= s;
        return this;
    }

    public Vector3 normalize() {
        float len = (float) Math.sqrt(dot(this));
        return len == 0 ? this : scale(1 / len);
    }

    /** Rotates this vector about the axis by the angle in degrees (Rodrigues' formula). */
    public Vector3 rotate(Vector3 axis, float degrees) {
        Vector3 k = axis.copy().normalize();
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float kv = k.dot(this);
        Vector3 kxv = k.copy().cross(this);
        x = x * cos + kxv.x * sin + k.x * kv * (1 - cos);
        y = y * cos + kxv.y * sin + k.y * kv * (1 - cos);
        z = z * cos + kxv.z * sin + k.z * kv * (1 - cos);
        return this;
    }
}
