package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's GL20 interface: nothing is drawn.
 */
public final class GL20 {
    public void glClear(int mask) {
    }

    public void glClearColor(float red, float green, float blue, float alpha) {
    }
}
