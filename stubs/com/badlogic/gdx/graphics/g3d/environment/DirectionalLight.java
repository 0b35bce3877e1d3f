package com.badlogic.gdx.graphics.g3d.environment;

/**
 * Stand-in for the engine's directional light: keeps its color and direction.
 */
public final class DirectionalLight {
    public final float[] values = new float[6];

    public DirectionalLight set(float r, float g, float b, float directionX, float directionY, float directionZ) {
        values[0] = r;
        values[1] = g;
        values[2] = b;
        values[3] = directionX;
        values[4] = directionY;
        values[5] = directionZ;
        return this;
    }
}
