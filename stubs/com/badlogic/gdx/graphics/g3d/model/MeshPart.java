package com.badlogic.gdx.graphics.g3d.model;

/**
 * Stand-in for a part of the engine's model: keeps its scale.
 */
public final class MeshPart {
    public float scaleX = 1;
    public float scaleY = 1;
    public float scaleZ = 1;

    public void scale(float x, float y, float z) {
        scaleX = x;
        scaleY = y;
        scaleZ = z;
    }
}
