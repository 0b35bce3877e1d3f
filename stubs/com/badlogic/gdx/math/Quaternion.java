package com.badlogic.gdx.math;

/**
 * Stand-in for the engine's quaternion: nothing is drawn, so nothing is computed.
 */
public final class Quaternion {
    public Quaternion setFromMatrix(Matrix4 matrix) {
        return this;
    }
}
