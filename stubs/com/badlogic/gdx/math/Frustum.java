package com.badlogic.gdx.math;

import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for the engine's view frustum: six planes from the camera, a real box test.
 */
public final class Frustum {
    // each plane: inward normal and a point on it
    private final Vector3[] normals = new Vector3[6];
    private final Vector3[] points = new Vector3[6];

    public void update(Vector3 position, Vector3 direction, Vector3 up, float fieldOfView, float aspect, float near, float far) {
        Vector3 d = direction.copy().normalize();
        Vector3 r = d.copy().cross(up).normalize();
        Vector3 u = r.copy().cross(d);
        float tanV = (float) Math.tan(Math.toRadians(fieldOfView / 2));
        float tanH = tanV * aspect;
        normals[0] = d.copy();
        points[0] = d.copy().scale(near).add(position);
        normals[1] = d.copy().scale(-1);
        points[1] = d.copy().scale(far).add(position);
        normals[2] = d.copy().scale(tanH).sub(r).normalize();
        normals[3] = d.copy().scale(tanH).add(r).normalize();
        normals[4] = d.copy().scale(tanV).sub(u).normalize();
        normals[5] = d.copy().scale(tanV).add(u).normalize();
        for (int i = 2; i < 6; i++) {
            points[i] = position.copy();
        }
    }

    /** True when the box with this center and half sizes is at least partly inside. */
    public boolean boundsInFrustum(float x, float y, float z, float halfWidth, float halfHeight, float halfDepth) {
        if (normals[0] == null) {
            return true;
        }
        for (int i = 0; i < 6; i++) {
            Vector3 n = normals[i];
            float distance = n.x * (x - points[i].x) + n.y * (y - points[i].y) + n.z * (z - points[i].z);
            float reach = Math.abs(n.x) * halfWidth + Math.abs(n.y) * halfHeight + Math.abs(n.z) * halfDepth;
            if (distance + reach < 0) {
                return false;
            }
        }
        return true;
    }
}
